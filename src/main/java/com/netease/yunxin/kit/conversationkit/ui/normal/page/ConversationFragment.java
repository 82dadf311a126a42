package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;

/** 会话列表页面(嵌入首页的聊天标签，标题栏由宿主提供) */
public class ConversationFragment extends ConversationBaseFragment {

  private ConversationFragmentBinding viewBinding;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    viewBinding = ConversationFragmentBinding.inflate(inflater, container, false);
    viewBinding.titleBar.setVisibility(View.GONE);
    viewBinding.errorTv.setVisibility(View.GONE);
    conversationView = viewBinding.conversationView;
    emptyView = viewBinding.emptyLayout;
    return viewBinding.getRoot();
  }
}
