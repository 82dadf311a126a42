package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageFileViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 文件消息：文件名与大小，点击下载 */
public class FunChatFileMessageViewHolder extends FunChatBaseMessageViewHolder {

  FunChatMessageFileViewHolderBinding binding;

  public FunChatFileMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
        FunChatMessageFileViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    IMMessage imMessage = message.getMessageData().getMessage();
    if (imMessage.getAttachment() instanceof FileAttachment) {
      FileAttachment attachment = (FileAttachment) imMessage.getAttachment();
      binding.displayName.setText(
          TextUtils.isEmpty(attachment.getDisplayName())
              ? imMessage.getContent()
              : attachment.getDisplayName());
      binding.displaySize.setText(Formatter.formatFileSize(parent.getContext(), attachment.getSize()));
    }
    boolean transferring = imMessage.getAttachStatus() == AttachStatusEnum.transferring;
    binding.fileProgressFl.setVisibility(transferring ? View.VISIBLE : View.GONE);
    binding.getRoot()
        .setOnClickListener(
            v -> {
              if (itemListener != null) {
                itemListener.onViewClick(v, position, message);
              }
            });
  }
}
