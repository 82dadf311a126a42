package com.eltadex.lewan.model;

/**
 * 钱包绑定的银行卡（/wallet/bankCards）
 */
public class BankListBean {
}
