// Stand-in for the NetEase NIM SDK's MsgStatusEnum: where a message stands.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
