package com.netease.yunxin.kit.conversationkit.ui.interfaces;

import android.view.View;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/** 编辑状态下选中或取消选中会话 */
public interface IConverationSelectorListener {
  void onSelectorClick(View view, ConversationBean data, int position);
}
