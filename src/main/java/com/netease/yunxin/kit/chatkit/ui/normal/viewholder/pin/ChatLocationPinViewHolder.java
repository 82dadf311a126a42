package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatLocationPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的位置消息 */
public class ChatLocationPinViewHolder extends ChatBasePinViewHolder {

  FunChatLocationPinViewHolderBinding contentBinding;

  public ChatLocationPinViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addContainer() {
    contentBinding =
        FunChatLocationPinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    contentBinding.locationItemTitle.setText(message.getMessageData().getMessage().getContent());
    if (message.getMessageData().getMessage().getAttachment() instanceof LocationAttachment) {
      contentBinding.locationItemAddress.setText(
          ((LocationAttachment) message.getMessageData().getMessage().getAttachment())
              .getAddress());
    }
  }
}
