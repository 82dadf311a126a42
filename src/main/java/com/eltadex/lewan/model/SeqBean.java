package com.eltadex.lewan.model;

/**
 * 充值金额选项（/charge/amounts）
 */
public class SeqBean {
    /** 金额（元） */
    private Integer amount;

    public Integer getAmount() {
        return amount;
    }
}
