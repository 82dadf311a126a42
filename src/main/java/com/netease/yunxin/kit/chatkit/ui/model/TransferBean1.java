package com.netease.yunxin.kit.chatkit.ui.model;

public class TransferBean1 {

    private String id;
    private String status;
    private String amount;
    private String senderUid;
    private String receiverUid;
    private String sendTime;
    private String receiveTime;
    private String remark;
    private String coinType;

    public TransferBean1(String id, String status, String amount, String senderUid, String receiverUid, String sendTime, String receiveTime, String remark, String coinType) {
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

}
