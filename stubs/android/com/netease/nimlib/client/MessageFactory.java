// Part of the NetEase NIM SDK stand-in: what MessageBuilder needs of the message implementation.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public final class MessageFactory {

    private MessageFactory() {
    }

    public static IMMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content,
        MsgAttachment attachment) {
        MessageImpl m = MessageImpl.create(sessionId, sessionType, type);
        m.content = content;
        m.attachment = attachment;
        return m;
    }

    /** A copy of a message (text, attachment JSON and extensions) for another conversation. */
    public static IMMessage forward(IMMessage source, String sessionId, SessionTypeEnum sessionType) {
        MessageImpl from = (MessageImpl) source;
        MessageImpl m = MessageImpl.create(sessionId, sessionType, from.type);
        m.content = from.content;
        m.attachStr = from.getAttachStr();
        m.attachment = MessageImpl.parseAttachment(from.type, m.attachStr);
        m.remoteExt = from.remoteExt;
        m.pushPayload = from.pushPayload;
        return m;
    }

    public static IMMessage anchor(String sessionId, SessionTypeEnum sessionType, long time) {
        MessageImpl m = MessageImpl.create(sessionId, sessionType, MsgTypeEnum.undef);
        m.uuid = "";
        m.time = time;
        return m;
    }

    /** Fills in a file attachment from a local file. */
    public static void describe(FileAttachment attachment, File file) {
        attachment.setPath(file.getAbsolutePath());
        attachment.setSize(file.length());
        attachment.setDisplayName(file.getName());
        int dot = file.getName().lastIndexOf('.');
        attachment.setExtension(dot < 0 ? null : file.getName().substring(dot + 1));
        attachment.setMd5(md5(file));
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
