// Stand-in for the NetEase NIM SDK's friend VerifyType: add at once, or send a request to be approved.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD,
    VERIFY_REQUEST
}
