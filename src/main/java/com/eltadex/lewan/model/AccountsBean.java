package com.eltadex.lewan.model;

/**
 * 同一手机号下的账号（/auth/accounts）
 */
public class AccountsBean {
    private int userId;//用户ID，-1 为“添加账号”一项
    private String nickname;//昵称
    private String nwId;//账号ID
    private String avatar;//头像

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNwId() {
        return nwId;
    }

    public String getAvatar() {
        return avatar;
    }
}
