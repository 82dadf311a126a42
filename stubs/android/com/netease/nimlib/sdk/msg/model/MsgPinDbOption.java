// Stand-in for the NetEase NIM SDK's MsgPinDbOption: a pinned message of a chat.
package com.netease.nimlib.sdk.msg.model;

public class MsgPinDbOption {

    private final String sessionId;
    private final String uuid;

    public MsgPinDbOption(String sessionId, String uuid) {
        this.sessionId = sessionId;
        this.uuid = uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUuid() {
        return uuid;
    }
}
