/*
 * Builder whose getFragment returns a new ChatP2PFragment on every call, never a shared instance.
 */
package com.netease.yunxin.kit.chatkit.ui.normal.builder;

import com.netease.yunxin.kit.chatkit.ui.builder.ChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;

public class P2PChatFragmentBuilder extends ChatFragmentBuilder<ChatP2PFragment> {

    @Override
    public ChatP2PFragment getFragment() {
        return new ChatP2PFragment();
    }
}
