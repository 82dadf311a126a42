package com.eltadex.lewan.model;

/**
 * 进行中的充值（/charge/charging）
 */
public class ChargingBean {
}
