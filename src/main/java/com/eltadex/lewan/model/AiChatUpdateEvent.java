/*
 * An event that carries one content string; getType always returns the fixed EVENT_TYPE string, so
 * every instance reports the same type.
 */
package com.eltadex.lewan.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class AiChatUpdateEvent extends BaseEvent {
    public static final String EVENT_TYPE = "AiChatUpdateEvent";
    public String contentvalue;

    public AiChatUpdateEvent(String contentvalue) {
        this.contentvalue = contentvalue;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
