package com.netease.yunxin.kit.conversationkit.ui;

import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.view.viewholder.BaseConversationViewHolder;

/** 会话列表项的数据与视图 */
public interface IConversationFactory {

  /** 由会话生成列表项(展示类型与点击路由) */
  ConversationBean CreateBean(ConversationInfo info);

  BaseConversationViewHolder createViewHolder(ViewGroup parent, int viewType);
}
