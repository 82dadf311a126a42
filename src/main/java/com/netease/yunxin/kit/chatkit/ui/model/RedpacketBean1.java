package com.netease.yunxin.kit.chatkit.ui.model;

public class RedpacketBean1 {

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
    private String coinType;
    private String receiverUid;
    private String receiveTime;
    private String receiverNickname;
    private String checkUserUid;
    private String isReceiveEnd;

    /** 私聊红包接口数据转换为消息中的红包数据 */
    public static RedpacketBean1 getRedpacket(RedpacketBean bean) {
        RedpacketBean1 data = new RedpacketBean1();
        data.id = "" + bean.getId();
        data.status = "" + bean.getStatus();
        data.amount = "" + bean.getAmount();
        data.senderUid = "" + bean.getSenderUid();
        data.receiverUid = bean.getReceiverUid() == null ? null : "" + bean.getReceiverUid();
        data.coinType = "" + bean.getCoinType();
        data.sendTime = bean.getSendTime();
        data.receiveTime = bean.getReceiveTime();
        data.remark = bean.getRemark();
        return data;
    }

    /** 群红包接口数据转换为消息中的红包数据 */
    public static RedpacketBean1 getRedpacket(RedpacketGroupBean bean) {
        RedpacketBean1 data = new RedpacketBean1();
        data.id = "" + bean.getId();
        data.status = "" + bean.getStatus();
        data.amount = "" + bean.getAmount();
        data.senderUid = "" + bean.getSenderUid();
        data.groupId = bean.getGroupId();
        data.count = "" + bean.getCount();
        data.residualCount = "" + bean.getResidualCount();
        data.residualAmount = "" + bean.getResidualAmount();
        data.sendTime = bean.getSendTime();
        data.finishTime = bean.getFinishTime();
        data.remark = bean.getRemark();
        data.senderNickname = bean.getSenderNickname();
        data.coinType = "" + bean.getCoinType();
        data.receiverUid = bean.getReceiverUid();
        data.receiveTime = bean.getReceiveTime();
        return data;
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

    public String getReceiverNickname() {
        return receiverNickname;
    }

    public void setReceiverNickname(String receiverNickname) {
        this.receiverNickname = receiverNickname;
    }

    public String getCheckUserUid() {
        return checkUserUid;
    }

    public void setCheckUserUid(String checkUserUid) {
        this.checkUserUid = checkUserUid;
    }

    public String isReceiveEnd() {
        return isReceiveEnd;
    }

    public void setIsReceiveEnd(String isReceiveEnd) {
        this.isReceiveEnd = isReceiveEnd;
    }

}
