// Part of the NetEase NIM SDK stand-in: MsgService, over "msg/*" and "recent/*" requests and the conversations
// ImCore holds.
package com.netease.nimlib.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgPinDbOption;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class MsgServiceImpl implements MsgService {

    private final ImCore core = ImCore.get();

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        core.setAttachmentParser(parser);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        MessageImpl m = (MessageImpl) message;
        m.status = MsgStatusEnum.sending;
        return ImFuture.inOrder(() -> {
            try {
                if (m.attachment instanceof FileAttachment) {
                    FileAttachment fa = (FileAttachment) m.attachment;
                    if (fa.getUrl() == null && fa.getPath() != null) {
                        fa.setUrl(core.upload(new File(fa.getPath()), mimeType(fa)));
                        m.attachStatus = AttachStatusEnum.transferred;
                    }
                }
                JsonObject body = new JsonObject();
                body.add("msg", m.toJson());
                m.sent(core.change("msg/send", body).getAsJsonObject());
            } catch (ImException e) {
                m.status = MsgStatusEnum.fail;
                throw e;
            }
            m.status = MsgStatusEnum.success;
            return null;
        });
    }

    private static String mimeType(FileAttachment fa) {
        String ext = fa.getExtension() == null ? "" : fa.getExtension().toLowerCase();
        if (fa instanceof ImageAttachment) {
            return "png".equals(ext) ? "image/png" : "gif".equals(ext) ? "image/gif" : "image/jpeg";
        }
        if (fa instanceof VideoAttachment) {
            return "video/mp4";
        }
        if (fa instanceof AudioAttachment) {
            return "aac".equals(ext) ? "audio/aac" : "audio/mp4";
        }
        return "application/octet-stream";
    }

    @Override
    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        MessageImpl m = (MessageImpl) message;
        return ImFuture.run(() -> {
            if (!(m.attachment instanceof FileAttachment)) {
                throw new ImException(414, "the message has no file");
            }
            FileAttachment fa = (FileAttachment) m.attachment;
            File dest = core.cachedFile(fa);
            if (dest == null) {
                throw new ImException(414, "the file has no URL");
            }
            m.attachStatus = AttachStatusEnum.transferring;
            try {
                if (!dest.exists()) {
                    core.download(fa.getUrl(), dest);
                }
            } catch (ImException e) {
                m.attachStatus = AttachStatusEnum.fail;
                throw e;
            }
            fa.setPath(dest.getAbsolutePath());
            m.attachStatus = AttachStatusEnum.transferred;
            return null;
        });
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return ImFuture.run(this::queryRecentContactsBlock);
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(core.recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    @Override
    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return contactId == null ? null : core.recents.get(RecentContactImpl.key(contactId, sessionType));
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        RecentContactImpl r = core.recents.get(RecentContactImpl.key(sessionId, sessionType));
        if (r != null && r.getUnreadCount() > 0) {
            r.setUnreadCount(0);
            core.emit(ImCore.EV_RECENT_CONTACT, Collections.singletonList(r));
        }
        background("recent/read", session(sessionId, sessionType));
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", message.getUuid());
        background("msg/delete", body);
    }

    /** A request whose outcome nobody waits for; it goes out after this device's earlier ones. */
    private void background(String path, JsonObject body) {
        core.send(() -> {
            try {
                core.call(path, body);
            } catch (ImException ignored) {
                // done on this device; the IM cloud catches up with the next change
            }
        });
    }

    @Override
    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return core.stickTop.contains(RecentContactImpl.key(sessionId, sessionType));
    }

    @Override
    public InvocationFuture<Void> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return stickTop(sessionId, sessionType, true);
    }

    @Override
    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        return stickTop(sessionId, sessionType, false);
    }

    /** Pins or unpins a conversation on the IM cloud, then here; see the "recent/stickTop" request. */
    private InvocationFuture<Void> stickTop(String sessionId, SessionTypeEnum sessionType, boolean stickTop) {
        JsonObject body = session(sessionId, sessionType);
        body.addProperty("stickTop", stickTop);
        return ImFuture.run(() -> {
            core.call("recent/stickTop", body);
            if (stickTop) {
                core.stickTop.add(RecentContactImpl.key(sessionId, sessionType));
            } else {
                core.stickTop.remove(RecentContactImpl.key(sessionId, sessionType));
            }
            return null;
        });
    }

    @Override
    public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
        core.recents.remove(RecentContactImpl.key(contactId, sessionType));
        background("recent/delete", session(contactId, sessionType));
    }

    @Override
    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
        background("msg/clear", session(sessionId, sessionType));
    }

    private static JsonObject session(String sessionId, SessionTypeEnum sessionType) {
        JsonObject body = new JsonObject();
        body.addProperty("sessionId", sessionId);
        body.addProperty("sessionType", sessionType.name());
        return body;
    }

    /** Asks the IM cloud for messages of a conversation; see the "msg/query" request. */
    private List<IMMessage> query(JsonObject body) throws ImException {
        List<IMMessage> out = new ArrayList<>();
        for (JsonObject o : Json.list(core.call("msg/query", body))) {
            out.add(MessageImpl.fromJson(o));
        }
        return out;
    }

    private static JsonObject anchored(IMMessage anchor, QueryDirectionEnum direction, int limit) {
        JsonObject body = session(anchor.getSessionId(), anchor.getSessionType());
        body.addProperty("anchorTime", anchor.getTime());
        body.addProperty("anchorUuid", anchor.getUuid());
        body.addProperty("direction", direction == QueryDirectionEnum.QUERY_NEW ? "new" : "old");
        body.addProperty("limit", limit);
        return body;
    }

    @Override
    public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit,
        boolean asc) {
        JsonObject body = anchored(anchor, direction, limit);
        body.addProperty("asc", asc);
        try {
            return core.block(() -> query(body));
        } catch (ImException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
        int limit, boolean asc) {
        JsonObject body = anchored(anchor, direction, limit);
        body.addProperty("asc", asc);
        return ImFuture.run(() -> query(body));
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum sessionType, String sessionId,
        MsgSearchOption option) {
        JsonObject body = session(sessionId, sessionType);
        body.addProperty("direction", "old");
        body.addProperty("limit", option.getLimit());
        if (option.getMessageTypes() != null) {
            JsonArray types = new JsonArray();
            for (MsgTypeEnum t : option.getMessageTypes()) {
                types.add(t.name());
            }
            body.add("types", types);
        }
        return ImFuture.run(() -> query(body));
    }

    @Override
    public InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
        IMMessage anchor, QueryDirectionEnum direction, int limit) {
        JsonObject body = anchored(anchor, direction, limit);
        body.addProperty("keyword", keyword);
        if (fromAccounts != null) {
            body.add("from", Json.array(fromAccounts));
        }
        return ImFuture.run(() -> query(body));
    }

    @Override
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", message.getUuid());
        return ImFuture.run(() -> {
            core.change("msg/revoke", body);
            ((MessageImpl) message).revoked();
            return null;
        });
    }

    @Override
    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        JsonObject body = new JsonObject();
        body.add("uuids", Json.array(uuids));
        try {
            return core.block(() -> {
                List<IMMessage> out = new ArrayList<>();
                for (JsonObject o : Json.list(core.call("msg/get", body))) {
                    out.add(MessageImpl.fromJson(o));
                }
                return out;
            });
        } catch (ImException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public InvocationFuture<Void> addMsgPin(IMMessage message, String ext) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", message.getUuid());
        body.addProperty("ext", ext);
        return ImFuture.run(() -> {
            core.call("msg/pin", body);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> removeMsgPin(IMMessage message, String ext) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", message.getUuid());
        return ImFuture.run(() -> {
            core.call("msg/unpin", body);
            return null;
        });
    }

    @Override
    public List<MsgPinDbOption> queryMsgPinBlock(String sessionId) {
        JsonObject body = new JsonObject();
        body.addProperty("sessionId", sessionId);
        try {
            return core.block(() -> {
                List<MsgPinDbOption> out = new ArrayList<>();
                for (JsonObject o : Json.list(core.call("msg/pins", body))) {
                    out.add(new MsgPinDbOption(Json.str(o, "sessionId"), Json.str(o, "uuid")));
                }
                return out;
            });
        } catch (ImException e) {
            return new ArrayList<>();
        }
    }
}
