package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.page.ChatBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

/** 群聊页面(路由 imkit://chat/teamChat.fun.page) */
public class FunChatTeamActivity extends ChatBaseActivity {

  @Override
  protected void initChat() {
    String teamId = getIntent().getStringExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID);
    if (TextUtils.isEmpty(teamId)
        && getIntent().getSerializableExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT) == null) {
      finish();
      return;
    }
    showChatFragment(new FunChatTeamFragment());
  }
}
