package com.eltadex.lewan.model;

/**
 * 提现记录（/withdraw）
 */
public class TiXianLogBean {
    private long amount;//提现金额（分）
    private long actualAmount;//实际到账金额（分）
    private String createTime;//申请时间
    private int status;//状态 0 待审核，1 已通过，2 已拒绝，3 已打款

    public long getAmount() {
        return amount;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
