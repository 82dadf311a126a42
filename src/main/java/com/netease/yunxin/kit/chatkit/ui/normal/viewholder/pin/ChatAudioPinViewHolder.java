package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatAudioPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的语音消息 */
public class ChatAudioPinViewHolder extends ChatBasePinViewHolder {

  FunChatAudioPinViewHolderBinding contentBinding;

  public ChatAudioPinViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addContainer() {
    contentBinding =
        FunChatAudioPinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    long seconds = 0;
    if (message.getMessageData().getMessage().getAttachment() instanceof AudioAttachment) {
      seconds =
          Math.max(
              1,
              ((AudioAttachment) message.getMessageData().getMessage().getAttachment())
                      .getDuration()
                  / 1000);
    }
    contentBinding.tvTime.setText(seconds + "\"");
  }
}
