// Stand-in for the NetEase NIM SDK's VerifyTypeEnum: how a group takes join applications.
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free(0),
    Apply(1);

    private final int value;

    VerifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
