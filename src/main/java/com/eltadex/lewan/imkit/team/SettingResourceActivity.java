/*
 * Shows a chat's shared photos and links in two swipeable tabs, for either a team or a single user
 * passed in the launch intent. launch packs the start tab and the chat object as extras. onCreate
 * reads them back and builds the title, and initView creates one SettingPhotoFragment per tab,
 * binds them to the ViewPager2 and TabLayout, and jumps to the requested tab.
 */
package com.eltadex.lewan.imkit.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivitySettingresourceBinding;
import com.eltadex.lewan.imkit.base.fragment.SettingPhotoFragment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天设置的资源界面：聊天图片、链接
 */
public class SettingResourceActivity extends LllChatBaseActivity {

    public static final String TABINDEX="tabindex";
    public static final String SETTINGTEAMINFO="teaminfo";
    public static final String SETTINGUSERINFO="userinfo";
    /**
     * The number of tabs and fragments follows this array's length; its order sets the tab
     * positions that tabindex refers to.
     */
    private int[] tabTitles = new int[]{R.string.teamsetting_photo, R.string.teamsetting_link};
    ActivitySettingresourceBinding binding;

    private String title;
    private int tabindex;
    /**
     * Callers should pass a team or a user; initView needs one of them to find the chat id. Both
     * objects travel as Serializable extras and are read back with getSerializableExtra.
     */
    public static void launch(Context context,int tabindex,Team teamInfo,UserInfo userInfo){
        Intent intent=new Intent(context,SettingResourceActivity.class);
        intent.putExtra(TABINDEX,tabindex);
        //添加需要的数据
        intent.putExtra(SETTINGTEAMINFO,teamInfo);
        intent.putExtra(SETTINGUSERINFO,userInfo);
        context.startActivity(intent);
    }
    private List<Fragment> listFragment;
    private ArrayList<String> listTitles;
    private Team team;
    private UserInfo userInfo;//用户的信息传递
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySettingresourceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing tab index defaults to 0, the first tab.
        tabindex=getIntent().getIntExtra(TABINDEX,0);
        team= (Team) getIntent().getSerializableExtra(SETTINGTEAMINFO);
        userInfo= (UserInfo) getIntent().getSerializableExtra(SETTINGUSERINFO);
        // A team title is its name with the member count in brackets, for example "Study (12)".
        if(team!=null){
            title=team.getName()+" (" +team.getMemberCount()+")";
        }
        // When both objects are present, the user's name overrides the team title.
        if(userInfo!=null){
            title=userInfo.getName();
        }
        initView();
    }

    @Override
    public int initStatusBarColor() {
        return 0;
    }

    @Override
    public int initNavigationBarColor() {
        return 0;
    }

    public void initView(){
        initTitleBar();
        // Each fragment gets its tab position, a kind of 1 for a user chat or 2 for a team, and
        // the matching account or team id. With neither object present, team.getId() throws
        // NullPointerException.
        listFragment = new ArrayList<>();
        listTitles=new ArrayList<>();
        //创建相应的frgament 对象
        for (int i = 0; i < tabTitles.length; i++) {
            //需要传递数据
            listFragment.add(SettingPhotoFragment.newInstance(i, userInfo!=null?1:2,userInfo!=null? userInfo.getAccount() :team.getId()));
            listTitles.add(getResources().getString(tabTitles[i]));
        }
        // The adapter must be set before the mediator attaches, since the mediator builds tabs
        // from the adapter's item count.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this,listTitles, listFragment);
        binding.viewpagerFmSetres.setAdapter(viewPagerAdapter);
        new TabLayoutMediator(binding.tablayoutSetres, binding.viewpagerFmSetres,
                (tab, position) -> {
                    tab.setText(listTitles.get(position));
                }).attach();
        // The requested tab is selected after attaching, so the tab strip and the pages start on
        // the same tab.
        binding.viewpagerFmSetres.setCurrentItem(tabindex);
    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        binding.backtitleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        binding.backtitleBar.setTitle(title);
        binding.backtitleBar.setOnBackIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Serves the prebuilt fragments by position, so the page count equals the list size.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        private ArrayList<String> listTitle;
        private List<Fragment> listFragment;

        public ViewPagerAdapter(FragmentActivity fragmentActivity, ArrayList<String> listTitle, List<Fragment> listFragment) {
            super(fragmentActivity);
            this.listTitle=listTitle;
            this.listFragment=listFragment;
        }

        @Override
        public int getItemCount() {
            return listFragment.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the same prebuilt instance each time instead of a new fragment per call.
            return listFragment.get(position);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
