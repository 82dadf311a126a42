/*
 * Callback for paging messages in either direction and reporting which messages are visible.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.List;

public interface IMessageLoadHandler {

  void loadMoreForward(ChatMessageBean lastMessage);

  void loadMoreBackground(ChatMessageBean firstMessage);

  void onVisibleItemChange(List<ChatMessageBean> infoList);
}
