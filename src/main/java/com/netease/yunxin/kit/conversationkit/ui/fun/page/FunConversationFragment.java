package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationFragmentBinding;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationBaseFragment;

/** Fun 风格的会话列表页面(标题栏与搜索由宿主提供) */
public class FunConversationFragment extends ConversationBaseFragment {

  private FunConversationFragmentBinding viewBinding;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    viewBinding = FunConversationFragmentBinding.inflate(inflater, container, false);
    viewBinding.titleBar.setVisibility(View.GONE);
    viewBinding.searchLayout.setVisibility(View.GONE);
    viewBinding.errorTv.setVisibility(View.GONE);
    conversationView = viewBinding.conversationView;
    emptyView = viewBinding.emptyLayout;
    return viewBinding.getRoot();
  }
}
