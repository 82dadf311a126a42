/*
 * Holds one chat history entry: sender and peer user ids, a type code, two content strings, two
 * time strings, a chat type, a group id and a reference to a quoted message. All fields are stored
 * and returned as given, with no parsing of the times or the content and no check that related
 * fields agree.
 */
package com.eltadex.lewan.model;

public class MessageBean {
    private Integer historyId;
    private Integer userUid;
    private Integer friendUserUid;
    private Integer historyType;
//表示正文本内容
    private String historyContent;
    //表示双端身份内容
    private String historyContent2;
    //表示历史到达时间
    private String historyTime2;
    /**
     * Both times are held as Strings in whatever form the setter received, so sorting entries by
     * time needs them parsed first rather than compared as text.
     */
    private String historyTime;
    //1-好友，3-群
    private Integer chatType;
    //群聊标识
    private String groupId;
    //引用的消息
    private String parentFp;

    public Integer getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Integer historyId) {
        this.historyId = historyId;
    }

    public Integer getUserUid() {
        return userUid;
    }

    public void setUserUid(Integer userUid) {
        this.userUid = userUid;
    }

    public Integer getFriendUserUid() {
        return friendUserUid;
    }

    public void setFriendUserUid(Integer friendUserUid) {
        this.friendUserUid = friendUserUid;
    }

    public Integer getHistoryType() {
        return historyType;
    }

    public void setHistoryType(Integer historyType) {
        this.historyType = historyType;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public void setHistoryContent(String historyContent) {
        this.historyContent = historyContent;
    }

    public String getHistoryContent2() {
        return historyContent2;
    }

    public void setHistoryContent2(String historyContent2) {
        this.historyContent2 = historyContent2;
    }

    public String getHistoryTime2() {
        return historyTime2;
    }

    public void setHistoryTime2(String historyTime2) {
        this.historyTime2 = historyTime2;
    }

    public String getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(String historyTime) {
        this.historyTime = historyTime;
    }

    public Integer getChatType() {
        return chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getParentFp() {
        return parentFp;
    }

    public void setParentFp(String parentFp) {
        this.parentFp = parentFp;
    }
}
