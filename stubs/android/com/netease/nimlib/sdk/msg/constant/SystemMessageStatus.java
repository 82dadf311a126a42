// Stand-in for the NetEase NIM SDK's SystemMessageStatus: what became of a request.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init,
    passed,
    declined,
    ignored,
    expired
}
