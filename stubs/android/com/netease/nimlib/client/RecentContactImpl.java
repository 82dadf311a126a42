// Part of the NetEase NIM SDK stand-in: a conversation of the current account as the IM cloud keeps it.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentContactImpl implements RecentContact {

    /** What a conversation shows for a last message that is a custom attachment. */
    static final String CUSTOM_DIGEST = "[自定义消息]";

    private String contactId;
    private SessionTypeEnum sessionType;
    private int unreadCount;
    private long time;
    private MessageImpl last;

    public static RecentContactImpl fromJson(JsonObject o) {
        RecentContactImpl r = new RecentContactImpl();
        r.contactId = Json.str(o, "sessionId");
        r.sessionType = Json.enumOf(SessionTypeEnum.class, Json.str(o, "sessionType"), SessionTypeEnum.P2P);
        r.unreadCount = Json.integer(o, "unread");
        r.time = Json.lng(o, "time");
        JsonObject msg = Json.obj(o, "msg");
        r.last = msg == null ? null : MessageImpl.fromJson(msg);
        return r;
    }

    static String key(String contactId, SessionTypeEnum type) {
        return type.name() + "|" + contactId;
    }

    String key() {
        return key(contactId, sessionType);
    }

    void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getContent() {
        if (last == null) {
            return "";
        }
        if (last.getMsgType() == MsgTypeEnum.custom) {
            return CUSTOM_DIGEST;
        }
        return last.getContent() == null ? "" : last.getContent();
    }

    @Override
    public String getRecentMessageId() {
        return last == null ? null : last.getUuid();
    }

    @Override
    public String getFromAccount() {
        return last == null ? null : last.getFromAccount();
    }

    @Override
    public String getFromNick() {
        return last == null ? null : last.getFromNick();
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return last == null ? MsgTypeEnum.undef : last.getMsgType();
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return last == null ? MsgStatusEnum.success : last.getStatus();
    }

    @Override
    public MsgAttachment getAttachment() {
        return last == null ? null : last.getAttachment();
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public String toString() {
        return "RecentContact{" + sessionType + ":" + contactId + ", unread=" + unreadCount + ", " + getContent() + "}";
    }
}
