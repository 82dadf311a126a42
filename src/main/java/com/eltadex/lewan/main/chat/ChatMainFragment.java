/*
 * Builds a four-page chat screen: a ViewPager2 holding conversation, contact, group and follow
 * pages, with a row of four tab views that show which page is selected. Tab taps and page swipes
 * both go through resetTab and then setTabStyle. Those two methods restyle every tab and move the
 * pager to the page that matches mCurrentTab. initView must run before initData, because the
 * change observer writes into chatAllFragment's conversation view. The observer is attached to the
 * view model's change data in onResume and detached in onDestroy.
 */
package com.eltadex.lewan.main.chat;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentChatBinding;
import com.eltadex.lewan.imkit.selector.FunContactSelectorActivity;
import com.eltadex.lewan.main.FragmentAdapter;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactFragment;
import com.netease.yunxin.kit.contactkit.ui.fun.search.FunSearchActivity;
import com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.page.viewmodel.ConversationViewModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ChatMainFragment extends BaseFragment {

    FragmentChatBinding viewBinding;
    FunConversationFragment chatAllFragment;
    FunContactFragment chatFriendsFragment;
    ChatGroupFragment chatGroupFragment;
    FollowListFragment followListFragment;
    /**
     * Holds the tab view currently styled as selected. chatClick and setTabStyle compare it by
     * reference against the four binding views.
     */
    private View mCurrentTab;
    /**
     * Slot i is the tab for pager page i, so getCurrentTab can turn a page position straight into
     * a tab view.
     */
    private View[] tabView;
    /**
     * Created in initData and only registered once onResume runs, so onResume depends on initData
     * having run first.
     */
    private Observer<FetchResult<List<ConversationBean>>> changeObserver;
    protected ConversationViewModel conversationViewModel;
    protected ActivityResultLauncher<String[]> permissionLauncher;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentChatBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public void initView(){
        // The order here must match fragmentList and the indices 0 to 3 in setTabStyle, or swipes
        // would highlight the wrong tab.
        tabView = new View[]{viewBinding.layoutChatfmAll, viewBinding.layoutChatfmFriends, viewBinding.layoutChatfmGroup, viewBinding.layoutChatfmFollow};
        List<Fragment> fragmentList = new ArrayList<>();
        chatAllFragment = new FunConversationFragment();
        chatFriendsFragment = new FunContactFragment();
        chatGroupFragment = new ChatGroupFragment();
        followListFragment = new FollowListFragment();
        fragmentList.add(chatAllFragment);
        fragmentList.add(chatFriendsFragment);
        fragmentList.add(chatGroupFragment);
        fragmentList.add(followListFragment);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragmentList);
        viewBinding.viewpagerFmChat.setUserInputEnabled(true);
        viewBinding.viewpagerFmChat.setAdapter(fragmentAdapter);
        viewBinding.viewpagerFmChat.setCurrentItem(0, false);
        // The limit equals the page count (4), so every page is created and kept alive, not only
        // the ones next to the visible page.
        viewBinding.viewpagerFmChat.setOffscreenPageLimit(fragmentList.size());//4个子页面全部加载进来
        // Matches the page-0 start above, so a first tap on the "all" tab is ignored by chatClick.
        mCurrentTab = viewBinding.layoutChatfmAll;
        viewBinding.layoutChatfmAll.setOnClickListener(this::chatClick);
        viewBinding.layoutChatfmFriends.setOnClickListener(this::chatClick);
        viewBinding.layoutChatfmGroup.setOnClickListener(this::chatClick);
        viewBinding.layoutChatfmFollow.setOnClickListener(this::chatClick);
        viewBinding.viewSettingclick.setOnClickListener(v-> startActivity(new Intent(getActivity(), EditChatRecordlistActivity.class)));
        viewBinding.viewAddclick.setOnClickListener(v-> startCreateGroup());
        // The search bar's root view opens the search screen, while its scan icon below has a
        // separate handler.
        viewBinding.layoutChatfmCommonSearch.getRoot().setOnClickListener(v->startActivity(new Intent(getActivity(), FunSearchActivity.class)));

        //用户滑动页面切换事件
        viewBinding.viewpagerFmChat.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe clears all tabs and selects the one for the new page. When a tap has
                // already moved the pager, setTabStyle asks for the page that is already shown, so
                // the chain stops there.
                resetTab();
                mCurrentTab = getCurrentTab(position);//重新设置当前位置
                setTabStyle();
            }
        });
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException on tap.
        viewBinding.layoutChatfmCommonSearch.ivCommonsearchScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toScan();
            }
        });

    }

    public void initData(){
        // Scoped to this fragment, so the same instance is returned across calls while the
        // fragment lives.
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        changeObserver = result -> {
            if (result.getLoadStatus() == LoadStatus.Success) {
                ALog.d("ConversationKit-UI","TAG",  "ChangeLiveData, Success");
                // A Success batch is split by message content. For example, three beans where one
                // has null or empty content give a remove list of one and an update list of two.
                // An empty batch changes nothing.
                if(result.getData().size()>0){
                    List<ConversationBean> removeList = new ArrayList<>();
                    List<ConversationBean> updateList = new ArrayList<>();
                    for(ConversationBean conversationBean:result.getData()){
                        // TextUtils.isEmpty is true for both null and "", so both kinds of
                        // conversation are dropped from the list.
                        if (TextUtils.isEmpty(conversationBean.infoData.getContent())) {
                            //没有任何聊天记录的会话不要
                            removeList.add(conversationBean);
                        } else {
                            updateList.add(conversationBean);
                        }
                    }
                    // The guards skip calls to the conversation view when a list is empty.
                    if (!removeList.isEmpty()) {
                        chatAllFragment.getConversationView().remove(removeList);
                    }
                    if (!updateList.isEmpty()) {
                        chatAllFragment.getConversationView().update(updateList);
                    }
                }
            } else if (result.getLoadStatus() == LoadStatus.Finish) {
                // Under Finish, only Remove results are handled. A null or empty data list clears
                // the whole conversation view instead of removing single items.
                if (result.getType() == FetchResult.FetchType.Remove) {
                    ALog.d("ConversationKit-UI","TAG", "ChangeLiveData, Success");
                    if (result.getData() != null && result.getData().size() >= 1) {
                        chatAllFragment.getConversationView().remove(result.getData());
                    } else {
                        chatAllFragment.getConversationView().removeAll();
                    }
                }
            }
        };


    }

    public void startCreateGroup() {
        // Opens the contact selector with a cap of 500 contacts and friend-name selection turned
        // on, both passed as intent extras.
        startActivity(new Intent(getActivity(), FunContactSelectorActivity.class).putExtra("contact_maxCount",500).putExtra("contact_select_friends_name_enable",true));
    }

    public View getCurrentTab(int position) {
        // The position must be 0 to 3, the pager's page range; any other value throws
        // ArrayIndexOutOfBoundsException.
        return tabView[position];
    }

    public void chatClick(View view){
        // Tapping the tab that is already selected returns early, so the pager is not moved and
        // nothing is restyled.
        if (mCurrentTab != null && mCurrentTab == view) {
            return;
        }
        // The order matters: resetTab first greys out every tab, then setTabStyle highlights only
        // the new one.
        resetTab();
        mCurrentTab = view;
        setTabStyle();
    }

    /**
     * Sets all four tabs to the unselected look: grey text, normal weight, indicator hidden. No
     * tab is tracked, so the selected one need not be known.
     */
    private void resetTab() {
        //第一个alltab
        viewBinding.tvChatfmAll.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmAllindicator.setVisibility(View.GONE);
        //第二个friendstab
        viewBinding.tvChatfmFriends.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmFriends.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmFriendindicator.setVisibility(View.GONE);
        //第三个grouptab
        viewBinding.tvChatfmGroup.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmGroup.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmGroupindicator.setVisibility(View.GONE);
        //第四个followtab
        viewBinding.tvChatfmFollow.setTextColor(getResources().getColor(R.color.color_7f7b81));
        viewBinding.tvChatfmFollow.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.ivChatfmFollowindicator.setVisibility(View.GONE);
    }

    private void setTabStyle() {
        // Because mCurrentTab is one of the four tab views, exactly one branch runs. It jumps the
        // pager without animation and applies dark bold text plus a visible indicator.
        if (mCurrentTab == viewBinding.layoutChatfmAll) {
            viewBinding.viewpagerFmChat.setCurrentItem(0,false);
            viewBinding.tvChatfmAll.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmAllindicator.setVisibility(View.VISIBLE);
        }
        if (mCurrentTab == viewBinding.layoutChatfmFriends) {
            viewBinding.viewpagerFmChat.setCurrentItem(1,false);
            viewBinding.tvChatfmFriends.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmFriends.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmFriendindicator.setVisibility(View.VISIBLE);
        }
        if (mCurrentTab == viewBinding.layoutChatfmGroup) {
            viewBinding.viewpagerFmChat.setCurrentItem(2,false);
            viewBinding.tvChatfmGroup.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmGroup.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmGroupindicator.setVisibility(View.VISIBLE);
        }
        if (mCurrentTab == viewBinding.layoutChatfmFollow) {
            viewBinding.viewpagerFmChat.setCurrentItem(3,false);
            viewBinding.tvChatfmFollow.setTextColor(getResources().getColor(R.color.color_333333));
            viewBinding.tvChatfmFollow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.ivChatfmFollowindicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // observeForever is not tied to the lifecycle, so the observer stays active until it is
        // removed explicitly in onDestroy.
        conversationViewModel.getChangeLiveData().observeForever(changeObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same observer instance that was registered, which stops conversation changes
        // from reaching chatAllFragment after destruction.
        conversationViewModel.getChangeLiveData().removeObserver(changeObserver);
    }
}
