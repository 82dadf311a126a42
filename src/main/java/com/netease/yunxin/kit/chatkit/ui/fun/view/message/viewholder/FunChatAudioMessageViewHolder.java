package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

/** 语音消息：显示时长，点击播放或停止 */
public class FunChatAudioMessageViewHolder extends FunChatBaseMessageViewHolder {

  // 同一时间只播放一条语音
  private static MediaPlayer player;
  private static String playingUuid;

  FunChatMessageAudioViewHolderBinding binding;

  public FunChatAudioMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    binding =
        FunChatMessageAudioViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    IMMessage imMessage = message.getMessageData().getMessage();
    boolean received = isReceivedMessage(message);
    binding.container.setBackgroundResource(
        received ? R.drawable.fun_message_receive_bg : R.drawable.fun_message_send_bg);
    long seconds = 0;
    if (imMessage.getAttachment() instanceof AudioAttachment) {
      seconds = Math.max(1, ((AudioAttachment) imMessage.getAttachment()).getDuration() / 1000);
    }
    binding.tvTime.setText(seconds + "\"");
    binding.unreadDot.setVisibility(View.GONE);
    binding.container.setOnClickListener(v -> togglePlay(imMessage));
  }

  private void togglePlay(IMMessage message) {
    boolean wasPlaying = message.getUuid().equals(playingUuid);
    stopPlay();
    if (wasPlaying || !(message.getAttachment() instanceof AudioAttachment)) {
      return;
    }
    AudioAttachment attachment = (AudioAttachment) message.getAttachment();
    String source = attachment.getPath();
    if (TextUtils.isEmpty(source)) {
      source = attachment.getUrl();
    }
    if (TextUtils.isEmpty(source)) {
      return;
    }
    try {
      player = new MediaPlayer();
      player.setDataSource(source);
      player.setOnCompletionListener(mp -> stopPlay());
      player.setOnPreparedListener(MediaPlayer::start);
      player.prepareAsync();
      playingUuid = message.getUuid();
    } catch (Exception e) {
      stopPlay();
      ToastX.showShortToast(R.string.chat_message_not_support_tips);
    }
  }

  private static void stopPlay() {
    if (player != null) {
      try {
        player.stop();
      } catch (IllegalStateException ignored) {
        // 尚未开始播放
      }
      player.release();
      player = null;
    }
    playingUuid = null;
  }
}
