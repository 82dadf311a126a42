/*
 * Carries a transfer's amount and three integer codes: coin type, payment verification type and
 * receipt type. All four are primitives, so each reads as 0 until set. The codes are not
 * interpreted here.
 */
package com.eltadex.lewan.model;

public class TransferMoneyBean {
    /**
     * feeAmount is a long, so it holds whole-number amounts with no fractional part.
     */
    private long feeAmount;     //转帐金额
    private int coinType;   //转帐类型
    private int payVerifyType;  //转账支付验证类型
    private int receiptType;// 是否签收

    public long getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(long feeAmount) {
        this.feeAmount = feeAmount;
    }

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public int getPayVerifyType() {
        return payVerifyType;
    }

    public void setPayVerifyType(int payVerifyType) {
        this.payVerifyType = payVerifyType;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }
}
