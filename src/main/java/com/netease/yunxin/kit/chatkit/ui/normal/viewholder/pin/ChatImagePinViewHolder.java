package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatThumbnailPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的图片消息 */
public class ChatImagePinViewHolder extends ChatBasePinViewHolder {

  ChatThumbnailPinViewHolderBinding contentBinding;

  public ChatImagePinViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addContainer() {
    contentBinding =
        ChatThumbnailPinViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    FileAttachment attachment =
        (FileAttachment) message.getMessageData().getMessage().getAttachment();
    String path = null;
    if (attachment != null) {
      path = TextUtils.isEmpty(attachment.getThumbPath()) ? attachment.getPath() : attachment.getThumbPath();
      if (TextUtils.isEmpty(path)) {
        path = attachment.getUrl();
      }
    }
    Glide.with(parent.getContext())
        .load(path)
        .placeholder(R.drawable.chat_zhanwei_img)
        .into(contentBinding.thumbnail);
    contentBinding.progressBar.setVisibility(View.GONE);
    contentBinding.progressBarInsideIcon.setVisibility(View.GONE);
    contentBinding.playIcon.setVisibility(View.GONE);
    contentBinding.duration.setVisibility(View.GONE);
  }
}
