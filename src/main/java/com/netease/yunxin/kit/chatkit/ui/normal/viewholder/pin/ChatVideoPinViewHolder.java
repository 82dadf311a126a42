package com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

import java.util.Locale;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatThumbnailPinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 标记消息中的视频消息 */
public class ChatVideoPinViewHolder extends ChatBasePinViewHolder {

  ChatThumbnailPinViewHolderBinding contentBinding;

  public ChatVideoPinViewHolder(@NonNull ChatBasePinViewHolderBinding binding, int viewType) {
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
    contentBinding.playIcon.setVisibility(View.VISIBLE);
    if (attachment instanceof VideoAttachment) {
      long seconds = ((VideoAttachment) attachment).getDuration() / 1000;
      contentBinding.duration.setVisibility(View.VISIBLE);
      contentBinding.duration.setText(
          String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    } else {
      contentBinding.duration.setVisibility(View.GONE);
    }
  }
}
