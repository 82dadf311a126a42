package com.eltadex.lewan.model;

/**
 * 银行卡提现申请结果（/withdrawCash/bankCard/initiate）
 */
public class WithCashBean {
}
