// Part of the NetEase NIM SDK stand-in: a user profile read from the IM cloud.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserImpl implements NimUserInfo {

    private String account;
    private String name;
    private String avatar;
    private String signature;
    private int gender;
    private String email;
    private String birthday;
    private String mobile;
    private String extension;

    public static UserImpl fromJson(JsonObject o) {
        UserImpl u = new UserImpl();
        u.account = Json.str(o, "accid");
        u.name = Json.str(o, "name");
        u.avatar = Json.str(o, "avatar");
        u.signature = Json.str(o, "sign");
        u.gender = Json.integer(o, "gender");
        u.email = Json.str(o, "email");
        u.birthday = Json.str(o, "birth");
        u.mobile = Json.str(o, "mobile");
        u.extension = Json.str(o, "ex");
        return u;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public GenderEnum getGenderEnum() {
        return GenderEnum.genderOfValue(gender);
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "NimUserInfo{" + account + ", " + name + "}";
    }
}
