package com.eltadex.lewan.model;

/**
 * 充值记录（/charge）
 */
public class ChongZhiLogBean {
    private Long id;//订单号
    private long amount;//充值金额（分）
    private String createTime;//充值时间
    private int status;//状态 1 成功

    public Long getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
