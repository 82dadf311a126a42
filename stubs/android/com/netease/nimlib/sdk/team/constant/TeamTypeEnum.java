// Stand-in for the NetEase NIM SDK's TeamTypeEnum: the kind of group to create (the IM cloud keeps advanced ones).
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal(0),
    Advanced(1);

    private final int value;

    TeamTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
