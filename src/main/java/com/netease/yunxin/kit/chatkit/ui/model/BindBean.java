/*
 * Holds an account's binding and setup state: phone with area code, login and pay password flags,
 * the wechatBind flag with its wechatUser, and allowSilverCoin. All members are plain getters and
 * setters with no checks.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class BindBean {

    /**
     * The Boolean fields are boxed, so they can stay null when unset. Unboxing a null one in a
     * condition throws NullPointerException.
     */
    private Boolean phoneBind;
    private Boolean passwordSet;
    private Boolean payPasswordSet;
    /**
     * Stored apart from phone; nothing here joins the two or checks their format.
     */
    private String areaCode;
    private String phone;
    /**
     * A primitive, unlike the other flags, so it reads false until it is set.
     */
    private boolean allowSilverCoin;
    private Boolean wechatBind;
    private BindUserBean wechatUser;

    public BindUserBean getWechatUser() {
        return wechatUser;
    }
    public boolean isAllowSilverCoin() {
        return allowSilverCoin;
    }
    public void setAllowSilverCoin(boolean allowSilverCoin) {
        this.allowSilverCoin = allowSilverCoin;
    }

    public void setWechatUser(BindUserBean wechatUser) {
        this.wechatUser = wechatUser;
    }

    public Boolean getWechatBind() {
        return wechatBind;
    }

    public void setWechatBind(Boolean wechatBind) {
        this.wechatBind = wechatBind;
    }

    public Boolean getPhoneBind() {
        return phoneBind;
    }

    public void setPhoneBind(Boolean phoneBind) {
        this.phoneBind = phoneBind;
    }

    public Boolean getPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(Boolean passwordSet) {
        this.passwordSet = passwordSet;
    }

    public Boolean getPayPasswordSet() {
        return payPasswordSet;
    }

    public void setPayPasswordSet(Boolean payPasswordSet) {
        this.payPasswordSet = payPasswordSet;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
