/*
 * Holds one user's payment collection details: real name, account number and QR code for the Wx
 * and Alipay channels, plus usdtAddress and usdtUrl, a record id, a user id and a creation time.
 * Every member is a plain getter or setter over these fields, with no checks or conversions.
 */
package com.eltadex.lewan.model;

/**
 * 获取微信/支付宝信息
 */
public class PayInfoWxBean {
    /**
     * Primitive ints, so an instance that never had them set reports 0 rather than null for both
     * ids.
     */
    private int id;
    private int userId;
    /**
     * Each channel keeps three parallel strings (real name, number, QR code); any of them may be
     * null independently, since nothing ties them together.
     */
    private String wxRealName;
    private String wxNo;//微信号码
    private String wxQrCode;
    private String alipayRealName;
    private String alipayNo;
    private String alipayQrCode;
    private String createTime;
    private String usdtAddress;
    private String usdtUrl;

    /**
     * The usdt accessors sit apart from the rest but behave the same, returning or storing the
     * field as given.
     */
    public String getUsdtAddress() {
        return usdtAddress;
    }

    public void setUsdtAddress(String usdtAddress) {
        this.usdtAddress = usdtAddress;
    }

    public String getUsdtUrl() {
        return usdtUrl;
    }

    public void setUsdtUrl(String usdtUrl) {
        this.usdtUrl = usdtUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWxRealName() {
        return wxRealName;
    }

    public void setWxRealName(String wxRealName) {
        this.wxRealName = wxRealName;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public String getWxQrCode() {
        return wxQrCode;
    }

    public void setWxQrCode(String wxQrCode) {
        this.wxQrCode = wxQrCode;
    }

    public String getAlipayRealName() {
        return alipayRealName;
    }

    public void setAlipayRealName(String alipayRealName) {
        this.alipayRealName = alipayRealName;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public String getAlipayQrCode() {
        return alipayQrCode;
    }

    public void setAlipayQrCode(String alipayQrCode) {
        this.alipayQrCode = alipayQrCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
