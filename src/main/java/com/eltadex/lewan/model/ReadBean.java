/*
 * Describes one receipt record for a message: a record id, message type, fingerprint, sender,
 * reader and group. Instances are built either all at once through the six-argument constructor or
 * empty and filled field by field through the setters.
 */
package com.eltadex.lewan.model;

/**
 * 需要回执信令类型
 */
public class ReadBean {
    //自增id
    private Long id;
    //消息类别
    private Integer type;
    //指纹码
    private String fingerPrint;
    //发送者id
    private Integer fromUserId;
    //已读者id
    private Integer readUserId;

    /**
     * Group the receipt belongs to; it has no inline comment like the other fields, and it stays
     * null when the no-argument constructor is used and never set.
     */
    private String groupId;

    /**
     * Stores each argument as given, with no null or range checks, so any of the six fields may
     * end up null.
     */
    public ReadBean(Long id, Integer type, String fingerPrint, Integer fromUserId, Integer readUserId,String groupId) {
        this.id = id;
        this.type = type;
        this.fingerPrint = fingerPrint;
        this.fromUserId = fromUserId;
        this.readUserId = readUserId;
        this.groupId=groupId;
    }

    /**
     * Leaves every field null; callers must set the ones they later read.
     */
    public ReadBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Integer getReadUserId() {
        return readUserId;
    }

    public void setReadUserId(Integer readUserId) {
        this.readUserId = readUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
