package com.netease.yunxin.kit.chatkit.ui.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

/** 聊天视图：消息列表与输入区域 */
public interface IChatView {

  ChatMessageListView getMessageListView();

  /** "N 条新消息" 提示 */
  View getNewMessageView();

  /** 输入区域 */
  View getInputView();

  /** 收起键盘与输入面板 */
  void hideCurrentInput();

  /** 输入区域的操作交给 proxy */
  void setMessageProxy(FragmentActivity activity, IMessageProxy proxy);

  /** 禁言时输入区域显示提示 */
  void setMute(boolean mute, String tip);

  /** 对方在黑名单中时输入区域显示提示 */
  void setBlack(boolean black, String tip);

  /** 进入或退出多选状态 */
  void setMultiSelect(boolean multiSelect);

  /** 输入框中的文字(草稿) */
  String getInputText();

  void setInputText(String text);

  /** 多选状态下的 "逐条转发" 按钮，没有时为 null */
  View getMultiForwardView();

  /** 多选状态下的取消按钮，没有时为 null */
  View getMultiCancelView();

  void setVisibility(int visibility);
}
