package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import android.text.format.Formatter;
import android.view.View;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatFilePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的文件消息 */
public class ChatFilePinViewHolder extends ChatBasePinViewHolder {

  FunChatFilePinViewHolderBinding contentBinding;

  public ChatFilePinViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addContainer() {
    contentBinding =
        FunChatFilePinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    contentBinding.fileProgressFl.setVisibility(View.GONE);
    if (message.getMessageData().getMessage().getAttachment() instanceof FileAttachment) {
      FileAttachment attachment =
          (FileAttachment) message.getMessageData().getMessage().getAttachment();
      contentBinding.displayName.setText(attachment.getDisplayName());
      contentBinding.displaySize.setText(
          Formatter.formatFileSize(parent.getContext(), attachment.getSize()));
    }
  }
}
