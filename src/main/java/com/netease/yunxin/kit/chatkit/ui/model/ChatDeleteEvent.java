/*
 * Event with no data; only its type string identifies it.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class ChatDeleteEvent extends BaseEvent {
    public static final String EVENT_TYPE = "ChatDeleteEvent";


    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
