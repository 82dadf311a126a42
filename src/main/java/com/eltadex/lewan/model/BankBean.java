package com.eltadex.lewan.model;

/**
 * 提现账户（银行卡；支付宝账户以 id -1 表示）
 */
public class BankBean {
    private int id;//银行卡ID
    private String bankName;//银行名称
    private String cardholderName;//持卡人姓名
    private String number;//卡号

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
