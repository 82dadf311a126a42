// Stand-in for the NetEase NIM SDK's MessageBuilder: builds outgoing messages of the current account.
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.client.MessageFactory;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    /** An image message; sending it uploads the file. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        ImageAttachment attachment = new ImageAttachment();
        MessageFactory.describe(attachment, file);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        attachment.setWidth(Math.max(bounds.outWidth, 0));
        attachment.setHeight(Math.max(bounds.outHeight, 0));
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.image, null, attachment);
    }

    /** A video message (duration in ms); sending it uploads the file. */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file,
        long duration, int width, int height, String displayName) {
        VideoAttachment attachment = new VideoAttachment();
        MessageFactory.describe(attachment, file);
        attachment.setDuration(duration);
        attachment.setWidth(width);
        attachment.setHeight(height);
        if (displayName != null) {
            attachment.setDisplayName(displayName);
        }
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.video, null, attachment);
    }

    /** A voice message (duration in ms); sending it uploads the file. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file,
        long duration) {
        AudioAttachment attachment = new AudioAttachment();
        MessageFactory.describe(attachment, file);
        attachment.setDuration(duration);
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.audio, null, attachment);
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude,
        double longitude, String address) {
        LocationAttachment attachment = new LocationAttachment();
        attachment.setLatitude(latitude);
        attachment.setLongitude(longitude);
        attachment.setAddress(address);
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.location, address, attachment);
    }

    /** A message carrying the app's own attachment; content is the text shown where the attachment can't be. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
        MsgAttachment attachment) {
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.custom, content, attachment);
    }

    /** A copy of a message for another conversation (its file is not uploaded again). */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return MessageFactory.forward(message, sessionId, sessionType);
    }

    /** A tip shown in the middle of a conversation (its text is set with setContent). */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return MessageFactory.create(sessionId, sessionType, MsgTypeEnum.tip, null, null);
    }

    /** A message that is never sent, only used as the anchor (time) of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return MessageFactory.anchor(sessionId, sessionType, time);
    }
}
