package com.eltadex.lewan.model;

/**
 * 账单中的提现详情
 */
public class WithdrawCashBean {
    private int status;//提现状态

    public int getStatus() {
        return status;
    }
}
