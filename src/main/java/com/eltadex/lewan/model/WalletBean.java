package com.eltadex.lewan.model;

/**
 * 钱包余额
 */
public class WalletBean {
    private long goldCoin;//金币余额（分）
    private long silverCoin;//银币余额（分）
    private long giftCoin;//礼金余额

    public long getGoldCoin() {
        return goldCoin;
    }

    public long getSilverCoin() {
        return silverCoin;
    }

    public long getGiftCoin() {
        return giftCoin;
    }
}
