// Stand-in for the NetEase NIM SDK's UserInfoFieldEnum: the profile fields a user may update; each names its
// key in the IM cloud's profile JSON.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name("name"),
    AVATAR("avatar"),
    SIGNATURE("sign"),
    GENDER("gender"),
    EMAIL("email"),
    BIRTHDAY("birth"),
    MOBILE("mobile"),
    EXTEND("ex");

    private final String key;

    UserInfoFieldEnum(String key) {
        this.key = key;
    }

    public String getFieldName() {
        return key;
    }
}
