package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltadex.lewan.databinding.FragmentChatconversationBinding;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;

/**
 * 好友 / 群组会话页的页面壳（ChatTabFragment 只声明了字段，页面由 conversationkit 的会话列表承担）
 */
public class ChatConversationFragment extends BaseFragment {
    FragmentChatconversationBinding viewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentChatconversationBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }
}
