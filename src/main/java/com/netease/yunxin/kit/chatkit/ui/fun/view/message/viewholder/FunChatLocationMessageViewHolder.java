package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageLocationViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 位置消息：地点名称与地址 */
public class FunChatLocationMessageViewHolder extends FunChatBaseMessageViewHolder {

  FunChatMessageLocationViewHolderBinding binding;

  public FunChatLocationMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
        FunChatMessageLocationViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    IMMessage imMessage = message.getMessageData().getMessage();
    binding.locationItemTitle.setText(imMessage.getContent());
    if (imMessage.getAttachment() instanceof LocationAttachment) {
      binding.locationItemAddress.setText(
          ((LocationAttachment) imMessage.getAttachment()).getAddress());
    }
    binding.locationClick.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onViewClick(v, position, message);
          }
        });
  }
}
