/*
 * Lets the user pick team members to promote to team manager, then promotes them through the NIM
 * TeamService and returns the picks to the caller. The caller starts it with launch, passing the
 * team id, the candidate members and a cap on how many may be picked; the result comes back
 * through the supplied ActivityResultLauncher. The full list, the search list and the horizontal
 * strip of picks all share one selection list, selectorPosition. Every change to the selection
 * refreshes the other lists and the count in the title. A search only runs when the keyboard's
 * search action fires, and clearing the text switches back to the full list.
 */
package com.eltadex.lewan.imkit.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityTeamaddmanagerBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamAddManagerActivity extends LllChatBaseActivity {

    /**
     * Intent extra key for the whole argument Bundle; onCreate finishes at once if the Bundle is
     * absent.
     */
    public final static String BUNDLE = "bundle";

    public final static String LISTMEMBERS = "listTeamMembers";

    /**
     * Bundle key for the cap on how many members may be selected; onCreate reads it into hasAdd.
     */
    public final static String HASSELECTOR = "hasSelector";

    private List<UserInfo> userInfos;

    private String teamId = "";

    /**
     * Cap on the selection size: a tap that would add a member while selectorPosition.size()
     * equals this value shows a toast instead.
     */
    private int hasAdd;

    protected ActivityTeamaddmanagerBinding binding;

    @Override
    public int initStatusBarColor() {
        return getColor(R.color.color_titlebar);
    }

    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_fffafa);
    }


    /**
     * Packs the team id under "team_teamId", which onCreate reads back, together with the cap and
     * the member list. It starts the screen through the launcher, so the RESULT_OK intent from
     * addManager reaches the caller's callback.
     */
    public static void launch(Context context, String teamId, List<UserInfo> userInfos, int hasSelector,ActivityResultLauncher<Intent> launcher) {
        Intent starter = new Intent(context, TeamAddManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("team_teamId", teamId);
        bundle.putInt(HASSELECTOR, hasSelector);
        // The cast only succeeds if the caller's list implementation is Serializable, for example
        // an ArrayList.
        bundle.putSerializable(LISTMEMBERS, (Serializable) userInfos);
        starter.putExtra(BUNDLE, bundle);
        launcher.launch(starter);
    }


    /**
     * Backing lists for the full-member and search adapters. They are cleared and refilled in
     * place so each adapter keeps the same list reference.
     */
    private List<UserInfo> listMembers =new ArrayList<>();
    private List<UserInfo> listSearch =new ArrayList<>();
    protected CommonAdapter searchAdapter;

    protected RecyclerView searchContactView;
    protected RecyclerView allTeamContactView;
    protected CommonAdapter allMemberAdapter;
    protected RecyclerView rvSelected;
    protected CommonAdapter selectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamaddmanagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getBundleExtra(BUNDLE);
        if (bundle == null) {
            finish();
            return;
        }
        userInfos = (List<UserInfo>) bundle.getSerializable(LISTMEMBERS);
        teamId = bundle.getString("team_teamId");
        hasAdd =bundle.getInt(HASSELECTOR);
        // Copies the passed members into the list that allMemberAdapter renders and that
        // searchName scans.
        listMembers.addAll(userInfos);
        searchContactView = binding.recyclerSearchlistView;
        rvSelected = binding.rvSelected;
        allTeamContactView = binding.recyclerMember;
        // The action text shows the selection count, which starts at zero. Tapping it sends the
        // accounts of all selected members in one addManager call. Nothing is sent when offline or
        // when nothing is selected.
        binding.title.setOnBackIconClickListener(view -> onBackPressed()).setTitle(R.string.str_teammanager_add_title)
        .setActionText(String.format(getString(R.string.str_teammanager_title_right),selectorPosition.size()))
        .setActionTextColor(getResources().getColor(R.color.color_6877fe))
        .setActionListener(view -> {
            if (!NetworkUtils.isConnected()) {
                Toast.makeText(this,com.hblx.letu2.R.string.contact_network_error_tip,Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectorPosition.size() > 0) {
                List<String> list = new ArrayList<>();
                for (UserInfo userInfo : selectorPosition) {
                    list.add(userInfo.getAccount());
                }
                addManager(list);
            }else{
                ToastX.showShortToast(R.string.str_teammanager_add_not_toast);
            }
        });
        binding.title.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);

        binding.editSelectorFriends.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching only happens on the IME search action, not on every keystroke.
                // Returning false lets the editor's default action handling run as well.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                   String s= v.getEditableText().toString();
                   List<UserInfo> list = searchName(s);
                   listSearch.clear();
                   listSearch.addAll(list);
                   // Shows the search results in place of the full member list. The selection
                   // itself is left untouched.
                   binding.layoutSearchlist.setVisibility(View.VISIBLE);
                   binding.layoutTeammemberlist.setVisibility(View.GONE);
                    searchAdapter.notifyDataSetChanged();
                    return false;
                }
                return false;
            }
        });
        binding.editSelectorFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, including after the clear icon is tapped, hides the clear icon and
                // the results, shows the full list again and empties listSearch.
                if(TextUtils.isEmpty(s.toString())){
                    binding.icCleanEdit.setVisibility(View.GONE);
                    binding.layoutSearchlist.setVisibility(View.GONE);
                    binding.layoutTeammemberlist.setVisibility(View.VISIBLE);
                    listSearch.clear();
                    searchAdapter.notifyDataSetChanged();
                }else{
                    binding.icCleanEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.icCleanEdit.setOnClickListener(v->{
            binding.editSelectorFriends.setText("");
        });
        initRecyclerView();
    }

    /**
     * 根据关键字搜索匹配的名称
     * */
    public List<UserInfo> searchName(String key){
        // Scans a copy of listMembers and keeps members whose display name contains key as a
        // case-sensitive substring. For example, key "an" matches "Dan" but not "ANNA". An empty
        // key matches every member.
        List<UserInfo> listUerInfo=new ArrayList<>();
        List<UserInfo> listBind=new ArrayList<>();
        listBind.addAll(listMembers);
        for (UserInfo info:listBind) {
            String alias = getAlias(info);
            if (alias.contains(key)){
                listUerInfo.add(info);
            }
        }
        return listUerInfo;
    }

    /**
     * Returns the friend alias when the member is a friend and that alias is non-empty, otherwise
     * the member's own name.
     */
    public String getAlias(UserInfo item) {
        String nameRemark=item.getName();
        String alias=ContactRepo.isFriend(item.getAccount()) ? ContactRepo.getFriend(item.getAccount()).getAlias() : "";
        if(!TextUtils.isEmpty(alias)){
            nameRemark=alias;
        }
        return nameRemark;
    }


    /**
     * The single selection shared by all three adapters. selectedAdapter renders it directly,
     * addManager sends its accounts, and it is returned as the "managerlist" result.
     */
    private List<UserInfo> selectorPosition = new ArrayList<>();
    /**
     * 添加管理员
     */
    public void addManager(List<String> account) {
        NIMClient.getService(TeamService.class).addManagers(teamId, account).setCallback(new RequestCallback<List<TeamMember>>() {

            @Override
            public void onSuccess(List<TeamMember> param) {
                // On success the selected UserInfo list is returned to the caller with RESULT_OK
                // and the screen closes. On failure or exception only a toast is shown, so the
                // selection stays and the user can retry.
                ToastX.showShortToast(getString(R.string.str_teammanager_add_succ_toast));
                Intent intent = new Intent();
                intent.putExtra("managerlist", (Serializable) selectorPosition);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(getString(R.string.str_teammanager_delete_error));
            }

            @Override
            public void onException(Throwable exception) {
                ToastX.showShortToast(getString(R.string.str_teammanager_delete_error));
            }
        });
    }

    /**
     * Builds the three lists: a horizontal strip of current picks, the full member list and the
     * search list. The row adapters repeat getAlias's alias-or-name rule for the label and fall
     * back to a default avatar when the avatar URL is empty.
     */
    public void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSelected.setLayoutManager(layoutManager);
        selectedAdapter = new CommonAdapter<UserInfo>(this, com.hblx.letu2.R.layout.fun_friend_selected_view_holder, selectorPosition) {
            public void convert(ViewHolder holder, UserInfo data, int position) {
                ContactAvatarView avatar_view = holder.getView(R.id.avatar_view);
                TextView tv_name = holder.getView(R.id.tv_name);
                String nameRemark=data.getName();
                String alias=ContactRepo.isFriend(data.getAccount()) ? ContactRepo.getFriend(data.getAccount()).getAlias() : "";
                if(!TextUtils.isEmpty(alias)){
                    nameRemark=alias;
                }
                tv_name.setText(nameRemark);
                if (TextUtils.isEmpty(data.getAvatar())) {
                    avatar_view.setData(R.mipmap.default_head_img, data.getName(), 0);
                } else {
                    avatar_view.setData(data.getAvatar(), data.getName());
                }

                // Tapping a picked member unselects it. All three adapters are refreshed so the
                // radio buttons in the other lists clear, and the title count drops by one.
                holder.getView(R.id.root_view).setOnClickListener(v -> {
                    int index = selectorPosition.indexOf(data);
                    selectorPosition.remove(index);
                    notifyDataSetChanged();
                    allMemberAdapter.notifyDataSetChanged();
                    searchAdapter.notifyDataSetChanged();
                    updateTitleView();
                });
            }

        };
        rvSelected.setAdapter(selectedAdapter);


        allTeamContactView.setLayoutManager(new LinearLayoutManager(this));
        allMemberAdapter = new CommonAdapter<UserInfo>(this, R.layout.item_team_members_selector, listMembers) {
            public void convert(ViewHolder holder, UserInfo data, int position) {
                ContactAvatarView avatar_view = holder.getView(R.id.avatar_view);
                TextView tv_name = holder.getView(R.id.tv_name);
                AppCompatRadioButton rb_selector = holder.getView(R.id.rb_selector);
                String nameRemark=data.getName();
                String alias=ContactRepo.isFriend(data.getAccount()) ? ContactRepo.getFriend(data.getAccount()).getAlias() : "";
                if(!TextUtils.isEmpty(alias)){
                    nameRemark=alias;
                }

                tv_name.setText(nameRemark);
                if (TextUtils.isEmpty(data.getAvatar())) {
                    avatar_view.setData(R.mipmap.default_head_img, data.getName(), 0);
                } else {
                    avatar_view.setData(data.getAvatar(), data.getName());
                }
                avatar_view.setOnClickListener(v -> {
                    startUserInfoActivity(data);
                });
                // Checked state is rebuilt from selectorPosition on every bind, so recycled rows
                // never keep a stale check.
                rb_selector.setChecked(isSelector(data));
                holder.getView(R.id.root_view).setOnClickListener(v -> {
                    // Enforces the cap: an unchecked row cannot be checked once the selection is
                    // full. For example, with hasAdd 2 and two picks, a third tap only toasts,
                    // while tapping a checked row still unselects it.
                    if(!rb_selector.isChecked()&&selectorPosition.size() == hasAdd) {
                        ToastX.showShortToast(getResources().getString(R.string.str_teammanager_add_faile_toast));
                        return;
                    }
                    // The radio button is toggled first, and its new state decides whether the
                    // member is added to or removed from the shared selection.
                    rb_selector.setChecked(!rb_selector.isChecked());
                    if (rb_selector.isChecked()) {
                        selectorPosition.add(data);
                    } else {
                        int index = selectorPosition.indexOf(data);
                        selectorPosition.remove(index);
                    }
                    selectedAdapter.notifyDataSetChanged();
                    updateTitleView();
                });
            }
        };
        allTeamContactView.setAdapter(allMemberAdapter);

        /**
         * 搜索布局
         * */
        searchContactView.setLayoutManager(new LinearLayoutManager(this));
        // Same row behaviour as the full list, but over listSearch. The items are the same
        // instances as in listMembers, so selections made here match by identity in isSelector
        // there.
        searchAdapter = new CommonAdapter<UserInfo>(this, R.layout.item_team_members_selector, listSearch) {
            public void convert(ViewHolder holder, UserInfo data, int position) {
                ContactAvatarView avatar_view = holder.getView(R.id.avatar_view);
                TextView tv_name = holder.getView(R.id.tv_name);
                AppCompatRadioButton rb_selector = holder.getView(R.id.rb_selector);
                String nameRemark=data.getName();
                String alias=ContactRepo.isFriend(data.getAccount()) ? ContactRepo.getFriend(data.getAccount()).getAlias() : "";
                if(!TextUtils.isEmpty(alias)){
                    nameRemark=alias;
                }
                tv_name.setText(nameRemark);
                if (TextUtils.isEmpty(data.getAvatar())) {
                    avatar_view.setData(R.mipmap.default_head_img, data.getName(), 0);
                } else {
                    avatar_view.setData(data.getAvatar(), data.getName());
                }
                avatar_view.setOnClickListener(v->{
                    startUserInfoActivity(data);
                });
                rb_selector.setChecked(isSelector(data));
                holder.getView(R.id.root_view).setOnClickListener(v -> {
                    if(!rb_selector.isChecked()&&selectorPosition.size() == hasAdd) {
                        ToastX.showShortToast(getResources().getString(R.string.str_teammanager_add_faile_toast));
                        return;
                    }
                    rb_selector.setChecked(!rb_selector.isChecked());
                    if (rb_selector.isChecked()) {
                        selectorPosition.add(data);
                    } else {
                        int index = selectorPosition.indexOf(data);
                        selectorPosition.remove(index);
                    }
                    // The full list is refreshed too, so its checks match when the search is
                    // cleared and it becomes visible again.
                    searchAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                    allMemberAdapter.notifyDataSetChanged();
                    updateTitleView();
                });
            }
        };

        searchContactView.setAdapter(searchAdapter);
    }

    /**
     * Opens the routed contact profile page, passing the signed-in account, the tapped member's
     * account, a group flag and this team's id.
     */
    private void startUserInfoActivity(UserInfo user) {
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(this)
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", user.getAccount())
                .withParam("isGroup", true)
                .withParam("teamId", teamId)
                .navigate();
    }

    /**
     * Rewrites the title action text with the current selection count; call it after every change
     * to selectorPosition.
     */
    protected void updateTitleView() {
        binding.title.setActionText(String.format(getString(R.string.str_teammanager_title_right),selectorPosition.size()));
    }

    /**
     * Matches by reference, not equals, so only the exact UserInfo instances from listMembers
     * count as selected.
     */
    protected boolean isSelector(UserInfo index) {
        for (UserInfo userInfo : selectorPosition) {
            if (index == userInfo) {
                return true;
            }
        }
        return false;
    }

}
