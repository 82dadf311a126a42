/*
 * Carries the fields of a payment order and turns them into a key=value query string joined with
 * "&". Callers fill the fields through the setters and then read getQuery or getQuery1. The two
 * differ only in that getQuery also includes MerchantMemberID and BindingCard. No values are
 * computed here: CheckMacValue, the trade number and the date all come in through setters.
 */
package com.eltadex.lewan.model;

public class SendOrderBean {
    /**
     * Field names are capitalized to match the query keys they are written under. BindingCard is a
     * primitive int, so it prints 0 when never set, while the unset Integer, Long and String
     * fields print "null".
     */
    private int BindingCard;
    private String CheckMacValue;
    private String ChoosePayment;
    private Integer EncryptType;
    private String ItemName;
    private String MerchantID;
    private String MerchantMemberID;
    private String MerchantTradeDate;
    /**
     * The trade number is a Long and is written to the query as plain decimal digits.
     */
    private Long MerchantTradeNo;
    private String PaymentType;
    private String ReturnURL;
    private Integer TotalAmount;
    private String TradeDesc;

    public String getMerchantMemberID() {
        return MerchantMemberID;
    }

    public void setMerchantMemberID(String merchantMemberID) {
        MerchantMemberID = merchantMemberID;
    }

    public int getBindingCard() {
        return BindingCard;
    }

    public void setBindingCard(int bindingCard) {
        BindingCard = bindingCard;
    }

    public String getCheckMacValue() {
        return CheckMacValue;
    }

    public void setCheckMacValue(String checkMacValue) {
        CheckMacValue = checkMacValue;
    }

    public String getChoosePayment() {
        return ChoosePayment;
    }

    public void setChoosePayment(String choosePayment) {
        ChoosePayment = choosePayment;
    }

    public Integer getEncryptType() {
        return EncryptType;
    }

    public void setEncryptType(Integer encryptType) {
        EncryptType = encryptType;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getMerchantID() {
        return MerchantID;
    }

    public void setMerchantID(String merchantID) {
        MerchantID = merchantID;
    }

    public String getMerchantTradeDate() {
        return MerchantTradeDate;
    }

    public void setMerchantTradeDate(String merchantTradeDate) {
        MerchantTradeDate = merchantTradeDate;
    }

    public Long getMerchantTradeNo() {
        return MerchantTradeNo;
    }

    public void setMerchantTradeNo(Long merchantTradeNo) {
        MerchantTradeNo = merchantTradeNo;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getReturnURL() {
        return ReturnURL;
    }

    public void setReturnURL(String returnURL) {
        ReturnURL = returnURL;
    }

    public Integer getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTradeDesc() {
        return TradeDesc;
    }

    public void setTradeDesc(String tradeDesc) {
        TradeDesc = tradeDesc;
    }

    public String getQuery() {
        StringBuilder builder = new StringBuilder();
        // Keys are hard-coded in a fixed order that starts with CheckMacValue and places
        // MerchantMemberID and BindingCard after TotalAmount. Values go through
        // StringBuilder.append as they are, with no encoding, and a null field becomes the text
        // "null". For example, ItemName "Gold" and TotalAmount 100 produce
        // "...&ItemName=Gold&...&TotalAmount=100&...".
        builder.append("CheckMacValue").append("=").append(CheckMacValue).append("&")
                .append("ChoosePayment").append("=").append(ChoosePayment).append("&")
                .append("EncryptType").append("=").append(EncryptType).append("&")
                .append("ItemName").append("=").append(ItemName).append("&")
                .append("MerchantID").append("=").append(MerchantID).append("&")
                .append("MerchantTradeDate").append("=").append(MerchantTradeDate).append("&")
                .append("MerchantTradeNo").append("=").append(MerchantTradeNo).append("&")
                .append("PaymentType").append("=").append(PaymentType).append("&")
                .append("ReturnURL").append("=").append(ReturnURL).append("&")
                .append("TotalAmount").append("=").append(TotalAmount).append("&")
                .append("MerchantMemberID").append("=").append(MerchantMemberID).append("&")
                .append("BindingCard").append("=").append(BindingCard).append("&")
                .append("TradeDesc").append("=").append(TradeDesc);
        return builder.toString();
    }

    public String getQuery1() {
        StringBuilder builder = new StringBuilder();
        // Same as getQuery, except that MerchantMemberID and BindingCard are left out, so
        // TotalAmount is followed directly by TradeDesc.
        builder.append("CheckMacValue").append("=").append(CheckMacValue).append("&")
                .append("ChoosePayment").append("=").append(ChoosePayment).append("&")
                .append("EncryptType").append("=").append(EncryptType).append("&")
                .append("ItemName").append("=").append(ItemName).append("&")
                .append("MerchantID").append("=").append(MerchantID).append("&")
                .append("MerchantTradeDate").append("=").append(MerchantTradeDate).append("&")
                .append("MerchantTradeNo").append("=").append(MerchantTradeNo).append("&")
                .append("PaymentType").append("=").append(PaymentType).append("&")
                .append("ReturnURL").append("=").append(ReturnURL).append("&")
                .append("TotalAmount").append("=").append(TotalAmount).append("&")
                .append("TradeDesc").append("=").append(TradeDesc);
        return builder.toString();
    }
}
