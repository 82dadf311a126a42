package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageThumbnailViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.Locale;

/** 图片与视频消息：显示缩略图，视频显示时长与播放图标 */
public class FunChatThumbnailViewHolder extends FunChatBaseMessageViewHolder {

  FunChatMessageThumbnailViewHolderBinding binding;

  public FunChatThumbnailViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
        FunChatMessageThumbnailViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    IMMessage imMessage = message.getMessageData().getMessage();
    FileAttachment attachment = (FileAttachment) imMessage.getAttachment();
    String path = null;
    if (attachment != null) {
      path = attachment.getThumbPath();
      if (TextUtils.isEmpty(path)) {
        path = attachment.getPath();
      }
      if (TextUtils.isEmpty(path)) {
        path = attachment.getUrl();
      }
    }
    Glide.with(parent.getContext())
        .load(path)
        .placeholder(R.drawable.chat_zhanwei_img)
        .error(R.drawable.chat_zhanwei_img)
        .into(binding.thumbnail);
    if (attachment instanceof VideoAttachment) {
      binding.playIcon.setVisibility(View.VISIBLE);
      binding.duration.setVisibility(View.VISIBLE);
      long seconds = ((VideoAttachment) attachment).getDuration() / 1000;
      binding.duration.setText(
          String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    } else {
      binding.playIcon.setVisibility(View.GONE);
      binding.duration.setVisibility(View.GONE);
    }
    boolean transferring = imMessage.getAttachStatus() == AttachStatusEnum.transferring;
    binding.progressBar.setVisibility(transferring ? View.VISIBLE : View.GONE);
    binding.progressBarInsideIcon.setVisibility(transferring ? View.VISIBLE : View.GONE);
    binding.thumbnail.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onViewClick(v, position, message);
          }
        });
  }
}
