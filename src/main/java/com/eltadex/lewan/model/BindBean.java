/*
 * Holds a user's account binding state: phone number with area code, whether a WeChat account and
 * a phone are bound, whether the login and payment passwords have been set, the bound WeChat user
 * and a silver-coin permission. It implements Serializable, so a non-null wechatUser can be
 * serialized only if BindUserBean is Serializable as well.
 */
package com.eltadex.lewan.model;

import java.io.Serializable;

public class BindBean implements Serializable {

    private String areaCode;//手机号国际区号
    private String phone;//手机号
    private Boolean passwordSet;//密码是否已设置或修改，若未设置或修改，则需要修改
    private Boolean wechatBind;//是否绑定微信
    private Boolean phoneBind;//是否绑定电话
    private Boolean payPasswordSet;//支付密码是否已设置或修改，若未设置或修改，则需要修改
    private BindUserBean wechatUser;//已绑定的微信用户信息

    /**
     * Primitive boolean, so it reads false when unset, while the Boolean flags above read null;
     * hence its accessor is isAllowSilverCoin rather than a get-style name.
     */
    private boolean allowSilverCoin;//是否允许使用银币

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
