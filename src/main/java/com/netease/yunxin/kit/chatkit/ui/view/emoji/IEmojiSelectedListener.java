package com.netease.yunxin.kit.chatkit.ui.view.emoji;

/** 表情选择回调 */
public interface IEmojiSelectedListener {
  /** 选中普通表情，插入到输入框 */
  void onEmojiSelected(String key);

  /** 选中动图表情，直接发送 */
  void onEmojiSelectedNew(String key);
}
