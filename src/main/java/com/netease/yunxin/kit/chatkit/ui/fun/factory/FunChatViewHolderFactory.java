package com.netease.yunxin.kit.chatkit.ui.fun.factory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatCallMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatFileMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatThumbnailViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.FunChatTipsMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

/** 根据消息类型构建 Fun 风格的消息条目，自定义消息使用 ChatKitClient 中注册的条目类 */
public class FunChatViewHolderFactory implements IChatViewHolderFactory {

  /** 消息在列表中的展示类型 */
  public static int getItemViewType(IMMessage message) {
    if (message.getMsgType() == null) {
      return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT;
    }
    switch (message.getMsgType()) {
      case image:
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE;
      case video:
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO;
      case audio:
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO;
      case file:
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_FILE;
      case location:
        return ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE;
      case tip:
        return ChatMessageType.TIP_MESSAGE_VIEW_TYPE;
      case notification:
        return ChatMessageType.NOTICE_MESSAGE_VIEW_TYPE;
      case avchat:
      case nrtc_netcall:
        return ChatMessageType.CALL_MESSAGE_VIEW_TYPE;
      case custom:
        if (message.getAttachment() instanceof CustomAttachment) {
          int type = ((CustomAttachment) message.getAttachment()).getType();
          if (ChatKitClient.getCustomViewHolder(type) != null) {
            return type;
          }
        }
        return ChatMessageType.CUSTOM_MESSAGE_VIEW_TYPE_UNKNOWN;
      default:
        return ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT;
    }
  }

  @Override
  public ChatBaseViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
    ChatBaseMessageViewHolderBinding binding =
        ChatBaseMessageViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false);
    Class<? extends ChatBaseMessageViewHolder> customClass =
        ChatKitClient.getCustomViewHolder(viewType);
    if (customClass != null) {
      try {
        return customClass
            .getConstructor(ChatBaseMessageViewHolderBinding.class, int.class)
            .newInstance(binding, viewType);
      } catch (Exception e) {
        throw new IllegalStateException("cannot create view holder " + customClass, e);
      }
    }
    switch (viewType) {
      case ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE:
      case ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_VIDEO:
        return new FunChatThumbnailViewHolder(binding, viewType);
      case ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO:
        return new FunChatAudioMessageViewHolder(binding, viewType);
      case ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_FILE:
        return new FunChatFileMessageViewHolder(binding, viewType);
      case ChatMessageType.LOCATION_MESSAGE_VIEW_TYPE:
        return new FunChatLocationMessageViewHolder(binding, viewType);
      case ChatMessageType.TIP_MESSAGE_VIEW_TYPE:
      case ChatMessageType.NOTICE_MESSAGE_VIEW_TYPE:
        return new FunChatTipsMessageViewHolder(binding, viewType);
      case ChatMessageType.CALL_MESSAGE_VIEW_TYPE:
        return new FunChatCallMessageViewHolder(binding, viewType);
      default:
        return new FunChatTextMessageViewHolder(binding, viewType);
    }
  }
}
