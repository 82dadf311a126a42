/*
 * Records one top-up order: the order id, status code, app id, user id, amount, the app's own
 * order number and the creation time. The numeric fields are wrapper types, so each stays null
 * until set, and the class does no checking.
 */
package com.eltadex.lewan.model;

public class TopUpBean {
    /**
     * The order id is a Long, separate from oauthAppChargeId, which is a String order number on
     * the app side.
     */
    private Long oauthChargeId;     //订单Id
    private Integer status;//：充值状态
    private Integer oauthAppId;//：appId
    private Integer userId;//：用户id
    /**
     * amount is an Integer with no unit conversion done here.
     */
    private Integer amount;//;充值金额
    private String oauthAppChargeId;//  App充值订单号
    private String createTime;//：订单创建时间

    public Long getOauthChargeId() {
        return oauthChargeId;
    }

    public void setOauthChargeId(Long oauthChargeId) {
        this.oauthChargeId = oauthChargeId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOauthAppId() {
        return oauthAppId;
    }

    public void setOauthAppId(Integer oauthAppId) {
        this.oauthAppId = oauthAppId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getOauthAppChargeId() {
        return oauthAppChargeId;
    }

    public void setOauthAppChargeId(String oauthAppChargeId) {
        this.oauthAppChargeId = oauthAppChargeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
