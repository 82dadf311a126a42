/*
 * Shows the user's teams in a contact list view. initView installs a view holder factory whose
 * custom hook builds centered team rows that navigate on tap, passing the row's data as
 * "chat_account". initData creates TeamListViewModel, sets its route path, observes its results
 * and starts the fetch. A Success result replaces every row. A Finish result either inserts rows
 * and scrolls to the top (Add) or removes rows (Remove). After every result, whatever its status,
 * doCallback shows the empty layout only when the list holds no rows.
 */
package com.eltadex.lewan.main.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.databinding.FragmentChatgroupBinding;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.fun.view.FunContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.List;

public class ChatGroupFragment extends BaseFragment {

    FragmentChatgroupBinding chatgroupBinding;
    TeamListViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chatgroupBinding = FragmentChatgroupBinding.inflate(inflater);
        initView();
        return chatgroupBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initView() {
        chatgroupBinding.contactListViewGroup.setViewHolderFactory(new FunContactViewHolderFactory() {
            @Override
            protected BaseContactViewHolder getCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 13 is the team item view type
                if (viewType == 13) {
                    FunTeamListViewHolder viewHolder = new FunTeamListViewHolder(parent);
                    viewHolder.setCenter(true);
                    viewHolder.setItemClickListener(data -> {
                        // The destination comes from the row's router value, and the row's data
                        // object is forwarded as the "chat_account" parameter.
                        XKitRouter.withKey(data.router).withParam("chat_account", data.data).withContext(getActivity()).navigate();
                    });
                    return viewHolder;
                }
                // Any other view type gets null from this hook.
                return null;
            }
        });
    }

    public void initData() {
        viewModel = new ViewModelProvider(this).get(TeamListViewModel.class);
        viewModel.configRoutePath("imkit://chat/teamChat.fun.page");
        viewModel.getFetchResult().observe(getViewLifecycleOwner(), fetchResult -> {
            if (fetchResult.getLoadStatus() == LoadStatus.Success) {
                // The list is cleared before the add, so a repeated Success result does not
                // duplicate teams.
                chatgroupBinding.contactListViewGroup.clearContactData();
                chatgroupBinding.contactListViewGroup.addContactData(fetchResult.getData());
            } else if (fetchResult.getLoadStatus() == LoadStatus.Finish) {
                if (fetchResult.getType() == FetchResult.FetchType.Add) {
                    // The inserted rows are followed by a scroll to the first row.
                    chatgroupBinding.contactListViewGroup.addForwardContactData(fetchResult.getData());
                    chatgroupBinding.contactListViewGroup.scrollToPosition(0);
                } else if (fetchResult.getType() == FetchResult.FetchType.Remove) {
                    chatgroupBinding.contactListViewGroup.removeContactData(fetchResult.getData());
                }
            }
            doCallback();
        });
        viewModel.fetchTeamList();
    }

    /**
     * Hides the empty layout first, then shows it again only when the adapter's data list is null
     * or empty.
     */
    public void doCallback(){

        chatgroupBinding.emptyLayout.setVisibility(View.GONE);
        List<BaseContactBean> list=chatgroupBinding.contactListViewGroup.getAdapter().getDataList();
        if(list==null||list.size()==0){
            chatgroupBinding.emptyLayout.setVisibility(View.VISIBLE);
        }

    }
}
