package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import android.view.View;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatPinTextViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的文本消息 */
public class ChatPinTextViewHolder extends ChatBasePinViewHolder {

  ChatPinTextViewHolderBinding contentBinding;

  public ChatPinTextViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addContainer() {
    contentBinding =
        ChatPinTextViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    contentBinding.messageTextGif.setVisibility(View.GONE);
    contentBinding.messageText.setVisibility(View.VISIBLE);
    if (message.getMessageData().getMessage().getMsgType() == MsgTypeEnum.text) {
      MessageHelper.identifyExpression(
          parent.getContext(), contentBinding.messageText, message.getMessageData().getMessage());
    } else {
      contentBinding.messageText.setText(
          parent.getContext().getString(R.string.chat_message_not_support_tips));
    }
  }
}
