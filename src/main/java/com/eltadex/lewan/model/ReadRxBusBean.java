/*
 * Carries one event of a given type, along with either a reader id or a group id.
 */
package com.eltadex.lewan.model;

/**
 * rxbus事件数据封装类
 */
public class ReadRxBusBean {

    public int type;// 事件类型
    public Integer readUserId;//已读者
    public String groupId;

    /**
     * Leaves groupId null; only type and readUserId are set.
     */
    public ReadRxBusBean(int type, Integer readUserId) {
        this.type = type;
        this.readUserId = readUserId;
    }

    /**
     * Leaves readUserId null; only type and groupId are set.
     */
    public ReadRxBusBean(int type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }
}
