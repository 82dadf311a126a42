package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiManager;

/** 文本消息，整条为动图表情时显示动图 */
public class FunChatTextMessageViewHolder extends FunChatBaseMessageViewHolder {

  FunChatMessageTextViewHolderBinding textBinding;

  public FunChatTextMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    textBinding =
        FunChatMessageTextViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    IMMessage imMessage = message.getMessageData().getMessage();
    String gifPath = getGifPath(imMessage.getContent());
    if (gifPath != null) {
      textBinding.getRoot().setBackground(null);
      textBinding.messageText.setVisibility(View.GONE);
      textBinding.messageTextGif.setVisibility(View.VISIBLE);
      Glide.with(parent.getContext())
          .load("file:///android_asset/" + gifPath)
          .into(textBinding.messageTextGif);
    } else {
      textBinding.messageTextGif.setVisibility(View.GONE);
      textBinding.messageText.setVisibility(View.VISIBLE);
      boolean received = isReceivedMessage(message);
      textBinding
          .getRoot()
          .setBackgroundResource(
              received ? R.drawable.fun_message_receive_bg : R.drawable.fun_message_send_bg);
      textBinding.messageText.setTextColor(
          parent
              .getResources()
              .getColor(received ? R.color.color_333333 : R.color.color_white));
      if (properties.getMessageTextColor() != null) {
        textBinding.messageText.setTextColor(properties.getMessageTextColor());
      }
      if (properties.getMessageTextSize() != null) {
        textBinding.messageText.setTextSize(properties.getMessageTextSize());
      }
      if (imMessage.getMsgType() == MsgTypeEnum.text) {
        MessageHelper.identifyExpression(parent.getContext(), textBinding.messageText, imMessage);
      } else {
        textBinding.messageText.setText(
            parent.getContext().getString(R.string.chat_message_not_support_tips));
      }
    }
    View.OnClickListener clickListener =
        v -> {
          if (itemListener != null) {
            itemListener.onViewClick(v, position, message);
          }
        };
    textBinding.messageText.setOnClickListener(clickListener);
    textBinding.messageTextGif.setOnClickListener(clickListener);
    // 文字本身可点击，长按也要在文字上弹出菜单
    View.OnLongClickListener longClickListener =
        v -> itemListener != null && itemListener.onMessageLongClick(v, position, message);
    textBinding.messageText.setOnLongClickListener(longClickListener);
    textBinding.messageTextGif.setOnLongClickListener(longClickListener);
  }

  /** 整条文本是动图表情时返回动图在 assets 中的路径 */
  private String getGifPath(String content) {
    String path = EmojiManager.getDrawablePath(parent.getContext(), content);
    if (path != null && path.contains("tlt_gif_")) {
      return path.replace("tlt_gif_", "gtlt_gif_").replace(".png", ".gif");
    }
    return null;
  }
}
