// Stand-in for the NetEase NIM SDK's trace ResultCode: the outcome recorded with a statistics event.
package com.netease.nimlib.trace.constant;

public enum ResultCode {
    kSucceed(200),
    kFailed(500);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
