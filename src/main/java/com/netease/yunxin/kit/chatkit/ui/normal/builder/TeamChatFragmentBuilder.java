/*
 * Builder whose getFragment returns a new ChatTeamFragment on every call, never a shared instance.
 */
package com.netease.yunxin.kit.chatkit.ui.normal.builder;

import com.netease.yunxin.kit.chatkit.ui.builder.ChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;

public class TeamChatFragmentBuilder extends ChatFragmentBuilder<ChatTeamFragment> {

    @Override
    public ChatTeamFragment getFragment() {
        return new ChatTeamFragment();
    }
}
