/*
 * Event carrying one team update as an integer key and a string value; getType always reports
 * EVENT_TYPE, so every instance shares one type tag.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class UpdateTeamEvent extends BaseEvent {

    /**
     * Returned by getType for every instance, whatever key or value it holds.
     */
    public static final String EVENT_TYPE = "UpdateTeamEvent";
    public int                 updateKey; // 更新类型
    public String              updateValue; // 更新值

    public UpdateTeamEvent(int updateKey, String updateValue) {
        this.updateKey = updateKey;
        this.updateValue = updateValue;
    }

    public int getUpdateKey() {
        return updateKey;
    }

    public void setUpdateKey(int updateKey) {
        this.updateKey = updateKey;
    }

    public String getUpdateValue() {
        return updateValue;
    }

    public void setUpdateValue(String updateValue) {
        this.updateValue = updateValue;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
