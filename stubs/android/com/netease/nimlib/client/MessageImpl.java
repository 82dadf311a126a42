// Part of the NetEase NIM SDK stand-in: a chat message, built on this device or read from the IM cloud.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Map;
import java.util.UUID;

public class MessageImpl implements IMMessage {

    String uuid;
    long serverId;
    String sessionId;
    SessionTypeEnum sessionType;
    String from;
    String fromNick;
    MsgTypeEnum type;
    String content;
    long time;
    String attachStr;
    MsgAttachment attachment;
    AttachStatusEnum attachStatus = AttachStatusEnum.def;
    MsgStatusEnum status = MsgStatusEnum.success;
    Map<String, Object> pushPayload;
    Map<String, Object> remoteExt;
    Map<String, Object> localExt;

    /** A new outgoing message of the current account. */
    public static MessageImpl create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        MessageImpl m = new MessageImpl();
        m.uuid = UUID.randomUUID().toString().replace("-", "");
        m.sessionId = sessionId;
        m.sessionType = sessionType;
        m.type = type;
        m.from = ImCore.get().account();
        m.time = System.currentTimeMillis();
        m.status = MsgStatusEnum.sending;
        return m;
    }

    /** A message as the IM cloud keeps it, seen by the current account. */
    public static MessageImpl fromJson(JsonObject o) {
        MessageImpl m = new MessageImpl();
        m.uuid = Json.str(o, "uuid");
        m.serverId = Json.lng(o, "serverId");
        m.sessionType = Json.enumOf(SessionTypeEnum.class, Json.str(o, "sessionType"), SessionTypeEnum.P2P);
        m.from = Json.str(o, "from");
        m.fromNick = Json.str(o, "fromNick");
        String to = Json.str(o, "to");
        String me = ImCore.get().account();
        m.sessionId = m.sessionType == SessionTypeEnum.P2P && m.from != null && !m.from.equals(me) ? m.from : to;
        m.type = Json.enumOf(MsgTypeEnum.class, Json.str(o, "type"), MsgTypeEnum.undef);
        m.content = Json.str(o, "content");
        m.time = Json.lng(o, "time");
        m.attachStr = Json.str(o, "attach");
        m.pushPayload = Json.map(o, "pushPayload");
        m.remoteExt = Json.map(o, "remoteExt");
        m.attachment = parseAttachment(m.type, m.attachStr);
        if (Json.bool(o, "revoked")) {
            m.revoked();
        }
        if (m.attachment instanceof FileAttachment) {
            FileAttachment fa = (FileAttachment) m.attachment;
            File local = ImCore.get().cachedFile(fa);
            if (local != null && local.exists()) {
                fa.setPath(local.getAbsolutePath());
                m.attachStatus = AttachStatusEnum.transferred;
            }
        }
        return m;
    }

    static MsgAttachment parseAttachment(MsgTypeEnum type, String attach) {
        if (attach == null) {
            return null;
        }
        switch (type) {
            case image:
                return new ImageAttachment(attach);
            case video:
                return new VideoAttachment(attach);
            case audio:
                return new AudioAttachment(attach);
            case file:
                return new FileAttachment(attach);
            case location:
                return new LocationAttachment(attach);
            case avchat:
            case nrtc_netcall:
                return new NetCallAttachment(attach);
            case custom:
                MsgAttachmentParser parser = ImCore.get().attachmentParser();
                return parser == null ? null : parser.parse(attach);
            default:
                return null;
        }
    }

    /** The message as sent to the IM cloud. */
    public JsonObject toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        o.addProperty("sessionType", sessionType.name());
        o.addProperty("to", sessionId);
        o.addProperty("type", type.name());
        o.addProperty("content", content);
        o.addProperty("time", time);
        if (attachment != null) {
            o.addProperty("attach", attachment.toJson(true));
        } else if (attachStr != null) {
            o.addProperty("attach", attachStr);
        }
        if (pushPayload != null) {
            o.add("pushPayload", Json.tree(pushPayload));
        }
        if (remoteExt != null) {
            o.add("remoteExt", Json.tree(remoteExt));
        }
        return o;
    }

    /** Takes the IM cloud's copy of a message this device sent. */
    void sent(JsonObject stored) {
        serverId = Json.lng(stored, "serverId");
        time = Json.lng(stored, "time");
        fromNick = Json.str(stored, "fromNick");
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return from;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return type;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExt;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        remoteExt = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExt;
    }

    /** Marks the message as recalled on this device. */
    void revoked() {
        localExt = localExt == null ? new java.util.HashMap<>() : localExt;
        localExt.put("revoked", true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageImpl && uuid != null && uuid.equals(((MessageImpl) o).uuid);
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessage{" + uuid + ", " + sessionType + ":" + sessionId + ", from=" + from + ", " + type + ", "
            + content + "}";
    }
}
