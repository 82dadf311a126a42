package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;

/** 普通风格的单聊页面 */
public class ChatP2PFragment extends NormalChatFragment {

  @Override
  protected void initViewModel() {
    sessionType = SessionTypeEnum.P2P;
    sessionID = getP2PAccount(getArguments());
    viewModel = new ViewModelProvider(this).get(ChatBaseViewModel.class);
    viewModel.init(sessionID, sessionType);
  }
}
