// Stand-in for the NetEase NIM SDK's TeamFieldEnum: the group fields that can be updated; each names its key in
// the IM cloud's group JSON.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name("name"),
    ICON("icon"),
    Announcement("announcement"),
    Extension("extension"),
    VerifyType("verifyType"),
    BeInviteMode("beInviteMode");

    private final String key;

    TeamFieldEnum(String key) {
        this.key = key;
    }

    public String getFieldName() {
        return key;
    }
}
