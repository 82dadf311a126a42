package com.netease.yunxin.kit.chatkit.ui.interfaces;

import java.io.File;

/** 输入区域发出的操作，由聊天页面实现 */
public interface IMessageProxy {

  /** 发送文本(含表情)消息 */
  boolean sendTextMessage(String content);

  /** 发送录制好的语音 */
  void sendAudio(File audioFile, long audioLength);

  /** 从相册选择图片或视频发送 */
  void pickMedia();

  /** 拍照发送 */
  void takePicture();

  /** 更多面板中的操作 */
  void onMoreAction(String action);
}
