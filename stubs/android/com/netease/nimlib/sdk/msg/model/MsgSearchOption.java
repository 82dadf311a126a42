// Stand-in for the NetEase NIM SDK's MsgSearchOption: which messages of a conversation a search returns.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

public class MsgSearchOption {

    private int limit = 100;
    private List<MsgTypeEnum> messageTypes;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<MsgTypeEnum> getMessageTypes() {
        return messageTypes;
    }

    public void setMessageTypes(List<MsgTypeEnum> messageTypes) {
        this.messageTypes = messageTypes;
    }
}
