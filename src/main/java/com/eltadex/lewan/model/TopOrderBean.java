package com.eltadex.lewan.model;

/**
 * 银行卡充值订单（/charge/bankCard/...）
 */
public class TopOrderBean {
}
