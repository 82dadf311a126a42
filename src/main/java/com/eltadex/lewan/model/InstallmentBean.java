package com.eltadex.lewan.model;

/**
 * 分期手续费（/payment/zero_card/get_fee）
 */
public class InstallmentBean {
}
