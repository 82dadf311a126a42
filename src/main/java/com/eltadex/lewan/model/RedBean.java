package com.eltadex.lewan.model;

/**
 * 群红包的收发记录
 */
public class RedBean {
    private String groupName;//群名称
    private String createTime;//时间
    private long amount;//金额（分）
    private int type;//红包类型 0 拼手气，2 专属
    private int grabCount;//已领取个数
    private int sendCount;//红包个数

    public String getGroupName() {
        return groupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public int getSendCount() {
        return sendCount;
    }
}
