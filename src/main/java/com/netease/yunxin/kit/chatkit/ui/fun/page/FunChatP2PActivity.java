package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

/** 单聊页面(路由 imkit://chat/p2pChat.fun.page) */
public class FunChatP2PActivity extends ChatBaseActivity {

  @Override
  protected void initChat() {
    String account = getIntent().getStringExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID);
    if (TextUtils.isEmpty(account)
        && getIntent().getSerializableExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT) == null) {
      finish();
      return;
    }
    showChatFragment(new FunChatP2PFragment());
  }
}
