package com.eltadex.lewan.model;

/**
 * 钱包收支统计（/wallet/statistics）
 */
public class StatisticsBean {
    private Long outgoing;//支出（分）
    private Long incoming;//收入（分）

    public Long getOutgoing() {
        return outgoing;
    }

    public Long getIncoming() {
        return incoming;
    }
}
