package com.eltadex.lewan.model;

/**
 * 银行卡充值渠道（/charge/bankCard/channels）
 */
public class TopBean {
}
