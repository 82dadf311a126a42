package com.eltadex.lewan.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

/**
 * 自己的资料（头像等）更新的事件
 */
public class UserUpdateEvent extends BaseEvent {
    public static final String EVENT_TYPE = "UserUpdateEvent";

    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
