package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

/** 多选转发时暂存选中的消息 */
public class ChatMsgCache {

  private static final List<ChatMessageBean> messageList = new ArrayList<>();

  public static void setMessageList(List<ChatMessageBean> messages) {
    messageList.clear();
    if (messages != null) {
      messageList.addAll(messages);
    }
  }

  public static List<ChatMessageBean> getMessageList() {
    return new ArrayList<>(messageList);
  }

  public static void clear() {
    messageList.clear();
  }
}
