package com.netease.yunxin.kit.conversationkit.ui;

import com.netease.yunxin.kit.conversationkit.ui.interfaces.IConversationItemClickListener;

/** 会话列表的界面配置 */
public class ConversationUIConfig {

  /** 会话点击的全局处理 */
  public IConversationItemClickListener itemClickListener;
}
