package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

/** 会话列表分页加载 */
public interface ILoadListener {

  boolean hasMore();

  void loadMore(Object last);
}
