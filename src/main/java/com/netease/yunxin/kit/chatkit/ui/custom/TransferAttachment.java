package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

/** 转账消息 */
public class TransferAttachment extends CustomAttachment {
    private String id;
    private String status;
    private String amount;
    private String senderUid;
    private String receiverUid;
    private String sendTime;
    private String receiveTime;
    private String remark;
    private String coinType;

    public TransferAttachment() {
        super(1004);
    }

    public TransferAttachment(String id, String status, String amount, String senderUid, String receiverUid, String sendTime, String receiveTime, String remark, String coinType) {
        super(1004);
        this.id = id;
        this.status = status;
        this.amount = amount;
        this.senderUid = senderUid;
        this.receiverUid = receiverUid;
        this.sendTime = sendTime;
        this.receiveTime = receiveTime;
        this.remark = remark;
        this.coinType = coinType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            id = data.optString("id", null);
            status = data.optString("status", null);
            amount = data.optString("amount", null);
            senderUid = data.optString("senderUid", null);
            receiverUid = data.optString("receiverUid", null);
            sendTime = data.optString("sendTime", null);
            receiveTime = data.optString("receiveTime", null);
            remark = data.optString("remark", null);
            coinType = data.optString("coinType", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("status", status);
            object.put("amount", amount);
            object.put("senderUid", senderUid);
            object.put("receiverUid", receiverUid);
            object.put("sendTime", sendTime);
            object.put("receiveTime", receiveTime);
            object.put("remark", remark);
            object.put("coinType", coinType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getContent() {
        return IMKitClient.getApplicationContext().getString(R.string.zhuanzhang_chat_txt);
    }
}
