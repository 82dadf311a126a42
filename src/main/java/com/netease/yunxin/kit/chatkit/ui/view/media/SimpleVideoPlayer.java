package com.netease.yunxin.kit.chatkit.ui.view.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** 播放视频消息：点击暂停或继续，播放完后显示播放按钮 */
public class SimpleVideoPlayer extends FrameLayout {

  private final VideoView videoView;
  private final ImageView playView;

  public SimpleVideoPlayer(@NonNull Context context) {
    this(context, null);
  }

  public SimpleVideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleVideoPlayer(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    videoView = new VideoView(context);
    addView(
        videoView,
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    playView = new ImageView(context);
    playView.setImageResource(android.R.drawable.ic_media_play);
    playView.setVisibility(GONE);
    addView(
        playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    videoView.setOnCompletionListener(mp -> playView.setVisibility(VISIBLE));
    setOnClickListener(
        v -> {
          if (videoView.isPlaying()) {
            videoView.pause();
            playView.setVisibility(VISIBLE);
          } else {
            onResume();
          }
        });
  }

  /** 载入视频消息的文件(本地文件优先) */
  public void handlePlay(IMMessage message) {
    if (!(message.getAttachment() instanceof VideoAttachment)) {
      return;
    }
    VideoAttachment attachment = (VideoAttachment) message.getAttachment();
    String path = attachment.getPath();
    if (TextUtils.isEmpty(path)) {
      path = attachment.getUrl();
    }
    if (!TextUtils.isEmpty(path)) {
      videoView.setVideoPath(path);
    }
  }

  /** 开始或继续播放 */
  public void onResume() {
    playView.setVisibility(GONE);
    videoView.start();
  }

  public void onPause() {
    if (videoView.isPlaying()) {
      videoView.pause();
      playView.setVisibility(VISIBLE);
    }
  }

  /** 停止播放并释放 */
  public void recycler() {
    videoView.stopPlayback();
    playView.setVisibility(VISIBLE);
  }
}
