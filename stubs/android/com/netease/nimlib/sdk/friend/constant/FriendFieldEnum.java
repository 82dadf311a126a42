// Stand-in for the NetEase NIM SDK's FriendFieldEnum: the fields of a friend relation that can be updated; each
// names its key in the IM cloud's friend JSON.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS("alias");

    private final String key;

    FriendFieldEnum(String key) {
        this.key = key;
    }

    public String getFieldName() {
        return key;
    }
}
