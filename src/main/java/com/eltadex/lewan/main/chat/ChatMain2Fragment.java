package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.databinding.FragmentChatBinding;
import com.eltadex.lewan.main.FragmentAdapter;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页（全部 / 群聊两页）。子页面 AllConversationFragment、TeamConversationFragment 通过 {@link #viewModel}
 * 隐藏或删除会话。
 */
public class ChatMain2Fragment extends BaseFragment {
    FragmentChatBinding viewBinding;
    public ConversationViewModel viewModel;
    private AllConversationFragment allConversationFragment;
    private TeamConversationFragment teamConversationFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentChatBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        allConversationFragment = new AllConversationFragment();
        teamConversationFragment = new TeamConversationFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(allConversationFragment);
        fragmentList.add(teamConversationFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragmentList);
        viewBinding.viewpagerFmChat.setAdapter(fragmentAdapter);
        viewBinding.viewpagerFmChat.setOffscreenPageLimit(fragmentList.size());
        //只有全部、群聊两页
        viewBinding.layoutChatfmFriends.setVisibility(View.GONE);
        viewBinding.layoutChatfmFollow.setVisibility(View.GONE);
        viewBinding.layoutChatfmAll.setOnClickListener(v -> viewBinding.viewpagerFmChat.setCurrentItem(0));
        viewBinding.layoutChatfmGroup.setOnClickListener(v -> viewBinding.viewpagerFmChat.setCurrentItem(1));
        viewBinding.viewpagerFmChat.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewBinding.ivChatfmAllindicator.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                viewBinding.ivChatfmGroupindicator.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
