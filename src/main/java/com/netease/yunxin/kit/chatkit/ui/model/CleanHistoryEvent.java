/*
 * Event asking to clear chat history, either all of it or around one message.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class CleanHistoryEvent extends BaseEvent {
    /**
     * The type string is "CleanHistory", not the class name; listeners must compare against this
     * constant.
     */
    public static final String EVENT_TYPE = "CleanHistory";
    /**
     * Public and also exposed through isAll and setAll, so code can write it either way.
     */
    public boolean isAll;
    /**
     * Not set by the constructor, so it stays null unless setItemMessage is called.
     */
    public IMMessage itemMessage;

    public CleanHistoryEvent(boolean isAll) {
        this.isAll = isAll;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }

    public IMMessage getItemMessage() {
        return itemMessage;
    }

    public void setItemMessage(IMMessage itemMessage) {
        this.itemMessage = itemMessage;
    }
}
