package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

/** 会话页面通知宿主 */
public interface IConversationCallback {

  /** 会话未读总数变化 */
  void updateUnreadCount(int unreadCount);
}
