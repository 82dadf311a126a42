package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/** 消息展示相关的工具方法 */
public class MessageHelper {

  /** 撤回后可重新编辑的时长 */
  public static final long REVOKE_EDIT_TIME = 2 * 60 * 1000L;

  /** 把文本消息中的表情文字显示为表情图片 */
  public static void identifyExpression(Context context, TextView textView, IMMessage message) {
    if (textView == null || message == null) {
      return;
    }
    textView.setText(generateExpression(context, message.getContent(), textView.getTextSize()));
  }

  /** 文本消息显示为带表情图片的文本，其他消息显示其摘要 */
  public static void checkidentifyExpression(
      Context context, TextView textView, IMMessage message) {
    if (textView == null || message == null) {
      return;
    }
    if (message.getMsgType() == MsgTypeEnum.text) {
      identifyExpression(context, textView, message);
    } else {
      textView.setText(getMessageContent(context, message));
    }
  }

  /** 把文本中的表情文字替换为表情图片 */
  public static CharSequence generateExpression(Context context, String text, float textSize) {
    if (TextUtils.isEmpty(text)) {
      return "";
    }
    SpannableString spannable = new SpannableString(text);
    Matcher matcher = EmojiManager.getPattern(context).matcher(text);
    int size = (int) (textSize * 1.3f);
    while (matcher.find()) {
      Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
      if (drawable != null) {
        drawable.setBounds(0, 0, size, size);
        spannable.setSpan(
            new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannable;
  }

  /** 复制文本消息内容到剪贴板 */
  public static void copyTextMessage(IMMessageInfo messageInfo, boolean showToast) {
    if (messageInfo == null || messageInfo.getMessage() == null) {
      return;
    }
    String content = messageInfo.getMessage().getContent();
    if (TextUtils.isEmpty(content)) {
      return;
    }
    Context context = IMKitClient.getApplicationContext();
    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    if (showToast) {
      ToastX.showShortToast(R.string.action_copy_success);
    }
  }

  /** 撤回的消息是否可以重新编辑：自己撤回的文本消息，撤回两分钟内 */
  public static boolean revokeMsgIsEdit(ChatMessageBean data) {
    if (data == null || data.getMessageData() == null) {
      return false;
    }
    IMMessage message = data.getMessageData().getMessage();
    return data.revokeMsgEdit
        && message.getMsgType() == MsgTypeEnum.text
        && TextUtils.equals(message.getFromAccount(), IMKitClient.account())
        && System.currentTimeMillis() - data.revokeTime < REVOKE_EDIT_TIME;
  }

  /** 回复消息的远程扩展中引用的消息 */
  public static final String KEY_REPLY = "yxReplyMsg";

  /** 回复某条消息时放入远程扩展的引用 */
  public static Map<String, Object> createReplyExtension(IMMessage replied) {
    Map<String, Object> reply = new HashMap<>();
    reply.put("idClient", replied.getUuid());
    reply.put("from", replied.getFromAccount());
    reply.put("time", replied.getTime());
    Map<String, Object> ext = new HashMap<>();
    ext.put(KEY_REPLY, reply);
    return ext;
  }

  /** 回复消息所引用消息的 uuid，不是回复时为 null */
  public static String getReplyUuid(IMMessage message) {
    Map<String, Object> ext = message.getRemoteExtension();
    Object reply = ext == null ? null : ext.get(KEY_REPLY);
    return reply instanceof Map ? (String) ((Map<?, ?>) reply).get("idClient") : null;
  }

  /** 引用的消息：发送者与消息摘要 */
  public static String getReplyContent(Context context, IMMessageInfo replied) {
    UserInfo user = replied.getFromUser();
    String name = user != null && !TextUtils.isEmpty(user.getName()) ? user.getName()
        : replied.getMessage().getFromNick();
    if (TextUtils.isEmpty(name)) {
      name = replied.getMessage().getFromAccount();
    }
    return name + ": " + getMessageContent(context, replied.getMessage());
  }

  /** 消息是否已被发送者撤回(IM SDK 在本地扩展中记下) */
  public static boolean isRevoked(IMMessage message) {
    return message.getLocalExtension() != null
        && Boolean.TRUE.equals(message.getLocalExtension().get("revoked"));
  }

  /** 消息摘要，用于会话列表、回复、搜索结果等 */
  public static String getMessageContent(Context context, IMMessage message) {
    if (message == null) {
      return "";
    }
    MsgTypeEnum type = message.getMsgType();
    if (type == null) {
      return context.getString(R.string.msg_type_no_tips);
    }
    switch (type) {
      case text:
      case tip:
        return message.getContent() == null ? "" : message.getContent();
      case image:
        return context.getString(R.string.msg_type_image);
      case video:
        return context.getString(R.string.msg_type_video);
      case audio:
        return context.getString(R.string.msg_type_audio);
      case file:
        return context.getString(R.string.msg_type_file);
      case location:
        return context.getString(R.string.msg_type_location);
      case notification:
        return context.getString(R.string.msg_type_notification);
      case avchat:
      case nrtc_netcall:
        return context.getString(R.string.msg_type_rtc_audio);
      case custom:
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof AttachmentContent) {
          String content = ((AttachmentContent) attachment).getContent();
          if (!TextUtils.isEmpty(content)) {
            return content;
          }
        }
        return context.getString(R.string.msg_type_custom);
      default:
        return context.getString(R.string.msg_type_no_tips);
    }
  }
}
