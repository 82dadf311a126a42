/*
 * Carries a red packet's state (amounts, counts, sender and receiver, timestamps, remark and coin
 * type) as a custom attachment, with every value kept as a String. The constructors set the fields
 * and derive isCashGift from coinType. packData writes sixteen fields to a JSONObject and
 * parseData reads the same sixteen keys back, each one independently of the others. getContent
 * returns one fixed localized text.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

public class RedPacketAttachment extends CustomAttachment {
    /**
     * All numeric and time values are Strings, so no parsing or range check happens in this class;
     * callers interpret them.
     */
    private String id;
    private String status;
    private String amount;
    private String senderUid;
    private String groupId;
    private String count;
    private String residualCount;
    private String residualAmount;
    private String sendTime;
    private String finishTime;
    private String remark;
    private String senderNickname;

    private String coinType;       //红包类型： 1：乐豆   2：现金
    private String isCashGift;     //0 是乐豆  1是现金红包


    private String receiverUid;  //设置领取用户uid
    private String receiveTime;
    private String receiverNickname;


    public RedPacketAttachment() {
        // The no-argument constructor leaves every field null until parseData or the setters fill
        // it; 1005 goes to the superclass in all three constructors.
        super(1005);

    }

    /**
     * This fifteen-argument form leaves receiverNickname null; the sixteen-argument form below
     * differs only by setting it.
     */
    public RedPacketAttachment(String id, String status, String amount, String senderUid, String groupId, String count, String residualCount, String residualAmount, String sendTime, String finishTime, String remark, String senderNickname, String coinType, String receiverUid, String receiveTime) {
        super(1005);
        this.id = id;
        this.status = status;
        this.amount = amount;
        this.senderUid = senderUid;
        this.groupId = groupId;
        this.count = count;
        this.residualCount = residualCount;
        this.residualAmount = residualAmount;
        this.sendTime = sendTime;
        this.finishTime = finishTime;
        this.remark = remark;
        this.senderNickname = senderNickname;
        this.coinType = coinType;
        // coinType must be non-null, since equals is called on it; "2" gives isCashGift "1", and
        // any other value, for example "1", gives "0".
        this.isCashGift = coinType.equals("2") ? "1" : "0";
        this.receiverUid = receiverUid;
        this.receiveTime = receiveTime;
    }

    /**
     * Same assignments as the fifteen-argument constructor plus receiverNickname as the last
     * argument; both must be kept in step when a field is added.
     */
    public RedPacketAttachment(String id, String status, String amount, String senderUid, String groupId, String count, String residualCount, String residualAmount, String sendTime, String finishTime, String remark, String senderNickname, String coinType, String receiverUid, String receiveTime,String receiverNickname) {
        super(1005);
        this.id = id;
        this.status = status;
        this.amount = amount;
        this.senderUid = senderUid;
        this.groupId = groupId;
        this.count = count;
        this.residualCount = residualCount;
        this.residualAmount = residualAmount;
        this.sendTime = sendTime;
        this.finishTime = finishTime;
        this.remark = remark;
        this.senderNickname = senderNickname;
        this.coinType = coinType;
        this.isCashGift = coinType.equals("2") ? "1" : "0";
        this.receiverUid = receiverUid;
        this.receiveTime = receiveTime;
        this.receiverNickname=receiverNickname;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public void setReceiverNickname(String receiverNickname) {
        this.receiverNickname = receiverNickname;
    }

    public String getIsCashGift() {
        return isCashGift;
    }

    /**
     * Sets the flag without looking at coinType, so the two can disagree after this call.
     */
    public void setIsCashGift(String isCashGift) {
        this.isCashGift = isCashGift;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getResidualCount() {
        return residualCount;
    }

    public void setResidualCount(String residualCount) {
        this.residualCount = residualCount;
    }

    public String getResidualAmount() {
        return residualAmount;
    }

    public void setResidualAmount(String residualAmount) {
        this.residualAmount = residualAmount;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public void setSenderNickname(String senderNickname) {
        this.senderNickname = senderNickname;
    }

    public String getCoinType() {
        return coinType;
    }

    /**
     * Changing coinType here does not recompute isCashGift; only the constructors derive it.
     */
    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public void setReceiverUid(String receiverUid) {
        this.receiverUid = receiverUid;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    @Override
    public String getContent() {
        // Returns the same localized text whatever the packet's state.
        return IMKitClient.getApplicationContext().getString(R.string.hongbao_chat_txt);
    }


    @Override
    protected JSONObject packData() {
        // Writes the sixteen keys in field order; isCashGift is not among them. On Android put
        // with a null value removes the key, so null fields are absent from the result, and
        // parseData's null fallback turns them back into null.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("status", status);
            object.put("amount", amount);
            object.put("senderUid", senderUid);
            object.put("groupId", groupId);
            object.put("count", count);
            object.put("residualCount", residualCount);
            object.put("residualAmount", residualAmount);
            object.put("sendTime", sendTime);
            object.put("finishTime", finishTime);
            object.put("remark", remark);
            object.put("senderNickname", senderNickname);
            object.put("coinType", coinType);
            object.put("receiverUid", receiverUid);
            object.put("receiveTime", receiveTime);
            object.put("receiverNickname", receiverNickname);
        } catch (Exception e) {

        }
        return object;

    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // optString with a null fallback yields null for an absent key instead of throwing, so
            // each key is read independently and one missing key cannot stop the rest.
            id = data.optString("id", null);
            status = data.optString("status", null);
            amount = data.optString("amount", null);
            senderUid = data.optString("senderUid", null);
            groupId = data.optString("groupId", null);
            count = data.optString("count", null);
            residualCount = data.optString("residualCount", null);
            residualAmount = data.optString("residualAmount", null);
            sendTime = data.optString("sendTime", null);
            finishTime = data.optString("finishTime", null);
            remark = data.optString("remark", null);
            senderNickname = data.optString("senderNickname", null);
            // coinType is read back but isCashGift is not recomputed from it, so after parsing
            // isCashGift keeps its previous value.
            coinType = data.optString("coinType", null);
            receiverUid = data.optString("receiverUid", null);
            receiveTime = data.optString("receiveTime", null);
            receiverNickname = data.optString("receiverNickname", null);
        } catch (Exception e) {

        }
    }
}
