/*
 * Holds unread-style counters for one group: a group id plus separate system and activity message
 * counts. The fields are public and also have accessors, so either route changes the same values.
 */
package com.eltadex.lewan.model;

public class NotifyCountBean {
    /**
     * Public alongside its accessors; the two int counts start at 0 and groupId at null until set.
     */
    public String groupId;
    public int systemMsgCount;
    public int activityMsgCount;

    public NotifyCountBean() {

    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getSystemMsgCount() {
        return systemMsgCount;
    }

    public void setSystemMsgCount(int systemMsgCount) {
        this.systemMsgCount = systemMsgCount;
    }

    public int getActivityMsgCount() {
        return activityMsgCount;
    }

    public void setActivityMsgCount(int activityMsgCount) {
        this.activityMsgCount = activityMsgCount;
    }
}
