// Stand-in for the NetEase NIM SDK's AttachStatusEnum: whether a message's file is on the device.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
