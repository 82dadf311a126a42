package com.eltadex.lewan.model;

/**
 * 充值渠道（/charge/channels）
 */
public class ChongZhiQuDaoBean {
}
