/*
 * A payload-free event whose only content is its type string, posted to signal an album update.
 */
package com.eltadex.lewan.event;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class UserAlbumsUpdateEvent extends BaseEvent {
    public static final String EVENT_TYPE = "UserAlbumsUpdateEvent";
    @Override
    public String getType() {
        return EVENT_TYPE;
    }
    public UserAlbumsUpdateEvent() {

    }
}
