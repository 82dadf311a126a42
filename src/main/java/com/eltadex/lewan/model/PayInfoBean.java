package com.eltadex.lewan.model;

/**
 * 付款码被扫后待确认的付款（/wallet/payOuterCode/getPayInfo）
 */
public class PayInfoBean {
    private Long payId;//付款ID
    private long amount;//金额（分）
    private String nickname;//收款方昵称

    public Long getPayId() {
        return payId;
    }

    public long getAmount() {
        return amount;
    }

    public String getNickname() {
        return nickname;
    }
}
