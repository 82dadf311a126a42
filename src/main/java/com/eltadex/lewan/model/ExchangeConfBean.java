package com.eltadex.lewan.model;

/**
 * 充值配置（/charge/conf）
 */
public class ExchangeConfBean {
}
