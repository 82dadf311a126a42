package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

/** 创建聊天页面的 Fragment */
public abstract class ChatFragmentBuilder<T extends ChatBaseFragment> {

  public abstract T getFragment();
}
