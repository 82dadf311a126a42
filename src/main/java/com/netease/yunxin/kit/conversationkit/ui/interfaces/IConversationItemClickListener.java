package com.netease.yunxin.kit.conversationkit.ui.interfaces;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/** 会话点击的全局处理，返回 true 表示已处理 */
public interface IConversationItemClickListener {

  default boolean onClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onAvatarClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onLongClick(Context context, ConversationBean data, int position) {
    return false;
  }

  default boolean onAvatarLongClick(Context context, ConversationBean data, int position) {
    return false;
  }
}
