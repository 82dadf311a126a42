package com.eltadex.lewan.model;

/**
 * 提现配置（/withdraw/conf）
 */
public class TiXianConfBean {
    private int id;//配置ID
    private int type;//提现方式 1 银行卡，2 支付宝
    private double feeRate;//手续费率（%）
    private double baseFee;//单笔最低手续费（元）

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public double getBaseFee() {
        return baseFee;
    }
}
