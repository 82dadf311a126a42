package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageCallViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 音视频通话记录消息 */
public class FunChatCallMessageViewHolder extends FunChatBaseMessageViewHolder {

  /** 通话类型：视频 */
  private static final int CALL_TYPE_VIDEO = 2;

  FunChatMessageCallViewHolderBinding binding;

  public FunChatCallMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
        FunChatMessageCallViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    boolean received = isReceivedMessage(message);
    binding
        .getRoot()
        .setBackgroundResource(
            received ? R.drawable.fun_message_receive_bg : R.drawable.fun_message_send_bg);
    binding.chatMessageCallIconIn.setVisibility(received ? View.VISIBLE : View.GONE);
    binding.chatMessageCallIconOut.setVisibility(received ? View.GONE : View.VISIBLE);
    boolean video = false;
    if (message.getMessageData().getMessage().getAttachment() instanceof NetCallAttachment) {
      video =
          ((NetCallAttachment) message.getMessageData().getMessage().getAttachment()).getType()
              == CALL_TYPE_VIDEO;
    }
    binding.chatMessageCallText.setText(
        parent
            .getContext()
            .getString(video ? R.string.msg_type_rtc_video : R.string.msg_type_rtc_audio));
  }
}
