package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 消息条目上的点击事件 */
public interface IItemClickListener {

  /** 消息内容点击 */
  default boolean onViewClick(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 消息内容长按 */
  default boolean onMessageLongClick(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 对方头像点击 */
  default boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 自己头像点击 */
  default boolean onSelfIconClick(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 发送失败图标点击(重发) */
  default boolean onSendFailBtnClick(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 撤回的消息重新编辑 */
  default boolean onReEditRevokeMessage(View view, int position, ChatMessageBean messageInfo) {
    return false;
  }

  /** 多选状态下选中或取消选中 */
  default void onMessageSelect(ChatMessageBean messageInfo, boolean selected) {}
}
