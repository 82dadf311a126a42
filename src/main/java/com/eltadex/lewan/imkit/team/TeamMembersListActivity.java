/*
 * Shows a team's members in a list and runs one of two flows chosen by the TYPE extra. Type 0
 * lists members with the current user pinned first, lets managers multi-select and remove members,
 * and orders the list by activity time. Type 1 drops the current user and lets one member be
 * picked as the new owner. Members come either from a serialized list in the launching intent or
 * from the team view model's member request, and both paths fill listmemebers before the adapter
 * receives it. Removals and transfers go through a confirm dialog to the view model, and observed
 * results update the list or show a result dialog.
 */
package com.eltadex.lewan.imkit.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTeamMembersBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.imkit.team.adapter.TeamMembersAdapter;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * listmemebers, selectorlist, teammodel, teamId and accountList are not declared here, so they are
 * inherited from the superclass.
 */
public class TeamMembersListActivity extends BaseTeamQrSettingActivity {
    ActivityTeamMembersBinding binding;

    /**
     * Set after a member reload or a removal; the back icon then returns a result through
     * setActivityResult instead of only finishing.
     */
    public boolean isRefresh = false;
    /**
     * Passed on to showAddFriendsDialog; defaults to true when the launch extra is absent.
     */
    public boolean teamQr = true;
    /**
     * Intent extra keys; TYPE and QUITE are also written back into the result intent.
     */
    public static final String TEAMQR = "teamQr";
    public static final String LISTUSERINFOS = "listUserInfos";
    public static final String ISMANAGER = "isManager";
    public static final String TYPE = "type";
    public static final String QUITE = "quite";
    public static final String TEAMINFO = "teamInfo";

    /**
     * Last non-empty search result; while it has entries, the edit action works on it instead of
     * the full list.
     */
    public List<UserInfo> listSearch = new ArrayList<>();
    /**
     * The current user's membership and the team, filled from requestTeamData; either may still be
     * null when the add button is tapped.
     */
    TeamMember teamMember;
    Team team;
    /**
     * 0 is the member list with removal and 1 is the pick-a-new-owner mode, set by whichever
     * launch overload was used.
     */
    public int type;
    //不允许普通成员添加群
    public int isAllowAdd = 1;


    private TeamMembersAdapter membersAdapter;
    /**
     * 0 for an ordinary member; 1 and 2 are both treated as owner or manager when opening
     * profiles, and any non-zero value enables editing and activity sorting.
     */
    private int isManager = 0;
    /**
     * True while the current user's row is taken off index 0 of listmemebers for delete mode, so
     * it can be put back when edit mode ends.
     */
    private boolean isRemove = false;
    /**
     * Creator taken from teamInfo; stays null in type 1, where no team extra is passed.
     */
    private String teamOwnerId;
    private  TeamExtensionBean extensionBean;
    /**
     * Echoed back in the result intent; set to 2 once a successful transfer is acknowledged.
     */
    public int quite;
    /**
     * Account to activity value from the server; null until the activity request succeeds and
     * reset to null on every member reload.
     */
    Map<String, Long> memberMap;
    private Team teamInfo;

    /**
     * Opens the member-list mode (type 0); the list and team travel as Serializable extras, so
     * listUserInfos must be a serializable List, and the result returns through launcher.
     */
    public static void launch(Context context, int isManager, boolean isTeamQr, String teamId, List<UserInfo> listUserInfos, Team team, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamMembersListActivity.class);
        intent.putExtra(ISMANAGER, isManager);
        intent.putExtra(TYPE, 0);
        intent.putExtra(TEAMQR, isTeamQr);
        intent.putExtra("team_teamId", teamId);
        intent.putExtra(LISTUSERINFOS, (Serializable) listUserInfos);
        intent.putExtra(TEAMINFO, team);
        launcher.launch(intent);
    }

    /**
     * Opens the transfer-picker mode (type 1); no team extra or manager flag is passed, so
     * teamInfo stays null, isManager is 0 and activity sorting never runs.
     */
    public static void launch(Context context, int quite, String teamId, List<UserInfo> listUserInfos, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamMembersListActivity.class);
        intent.putExtra("team_teamId", teamId);
        intent.putExtra(TYPE, 1);
        intent.putExtra(QUITE, quite);
        intent.putExtra(LISTUSERINFOS, (Serializable) listUserInfos);
        launcher.launch(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        isManager = getIntent().getIntExtra(ISMANAGER, 0);
        teamInfo = (Team) getIntent().getSerializableExtra(TEAMINFO);
        type = getIntent().getIntExtra(TYPE, 0);
        quite = getIntent().getIntExtra(QUITE, 0);
        // Unchecked cast; a null or empty list selects the network path below.
        List<UserInfo> listUserInfos = (List<UserInfo>) getIntent().getSerializableExtra(LISTUSERINFOS);
        teamQr = getIntent().getBooleanExtra(TEAMQR, true);
        // The extension is read as JSON for TeamExtensionBean; when that parse gives null, the
        // text is read as the integer for the constructor's first argument, and an empty extension
        // defaults to (1, 0).
        if (teamInfo != null) {
            teamOwnerId = teamInfo.getCreator();
            if (!TextUtils.isEmpty(teamInfo.getExtension())) {
                extensionBean = GsonUtils.getObjFromJSON(teamInfo.getExtension(), TeamExtensionBean.class);
                if (extensionBean == null) {
                    extensionBean = new TeamExtensionBean(Integer.parseInt(teamInfo.getExtension()), 0);
                }
            } else {
                extensionBean = new TeamExtensionBean(1, 0);
            }

            isAllowAdd = extensionBean.getAllowAddFriends();
        }
        // Prefilled path: initView's setData later prepends the current user, and the activity
        // callback, which arrives afterwards on the main thread, relies on that first entry being
        // present.
        if (listUserInfos != null && listUserInfos.size() > 0) {
            LogUtils.i("走了333333333377777777777777：");
            listmemebers.clear();
            listmemebers.addAll(listUserInfos);
            getTeamActiveTime();
        } else {
            // With no passed list and no connection, nothing is loaded and the list stays empty.
            if (NetworkUtils.isConnected()) {
                showLoading();
                // Rebuilds listmemebers from the sorted members, then setData prepends the current
                // user in type 0 or strips them in type 1.
                teammodel.getUserInfoData().observe(this, info -> {
                    dismissLoading();
                    if (info.getSuccess()) {
                        getTeamActiveTime();
                        List<UserInfoWithTeam> userinformations = info.getValue();
                        listmemebers.clear();
                        userinformations = sortListMembers(userinformations);
                        for (UserInfoWithTeam model : userinformations) {
                            LogUtils.i("走了333333333355555555555：" + GsonUtils.beanToJSONString(model));
                            UserInfo userInfo = model.getUserInfo();
                            // Signature is reused as a mute flag: "1" for a muted member, empty
                            // otherwise.
                            userInfo.setSignature(model.getTeamInfo().isMute() ? "1" : "");
                            listmemebers.add(userInfo);
                        }
                        setData();
                    }
                });
                teammodel.requestTeamMembers(teamId);
            }

        }
        // initView must follow the prefill so its setData sees the copied members; initData then
        // registers the remaining observers and seeds selectorlist from listmemebers.
        initView();
        initData();
        // team and teamMember are used only by the add button to decide how showAddFriendsDialog
        // is called.
        teammodel.getTeamWithMemberData().observe(this, info -> {
            if (info.getValue() != null && info.getSuccess()) {
                teamMember = info.getValue().getTeamMember();
                team = info.getValue().getTeam();
            }
        });
        teammodel.requestTeamData(teamId);

    }

    @Override
    public View getContentView() {
        binding = ActivityTeamMembersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 群聊成员活跃度
     */
    public void getTeamActiveTime() {
        // Only managers in list mode fetch activity; for everyone else memberMap stays null and
        // the adapter receives null.
        if (isManager != 0 && type == 0) {
            Api.getInstance().teamMemberActiveTime(teamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Result<Map<String, Long>>>() {
                        @Override
                        public void onSuccess(Result<Map<String, Long>> feedbackResp) {
                            LogUtils.d("dddd" + String.valueOf(feedbackResp.data));
                            LogUtils.i("走了333333333366666666：");
                            memberMap = feedbackResp.data;
                            // Index 0 is the current user added by setData; it is taken off so
                            // sorting covers only the other members, then put back on top.
                            listmemebers.remove(0);
                            // Members with no entry in memberMap are dropped from the shown list
                            // here.
                            listmemebers = sortListByActivieTime(listmemebers);
                            listmemebers.add(0, IMKitClient.getUserInfo());
                            membersAdapter.setData(listmemebers, true, memberMap, teamId);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // On failure the unsorted list stays as shown.
                            ToastX.showShortToast(errorMsg);
                        }

                    });
        }
    }

    /**
     * 根据活跃程度对list 排序
     */
    public List<UserInfo> sortListByActivieTime(List<UserInfo> teamMemberlist) {
        // Builds the result in the key order of memberMap, adding every member whose account
        // matches each key. Example: keys [b, a] and members [a, b, c] give [b, a]; c has no entry
        // and is left out, and an empty map gives an empty list.
        List<UserInfo> userInfos = new ArrayList<>();
        Set<String> set = memberMap.keySet();
        if (!set.isEmpty()) {
            for (String key : set) {
                for (UserInfo team :
                        teamMemberlist) {
                    if (team.getAccount().equals(key)) {
                        userInfos.add(team);
                    }
                }
            }
        }
        return userInfos;
    }

    public void setData() {
        // Type 0: the current user goes first and is excluded from the count, so 5 entries show a
        // count of 4.
        if (type == 0) {
            listmemebers.add(0, IMKitClient.getUserInfo());
            membersAdapter.setData(listmemebers, true, memberMap, teamId);

            binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
        } else {
            // Type 1: the current user cannot pick themselves as new owner, so their entry is
            // removed and the count uses the full size.
            for (int i = 0; i < listmemebers.size(); i++) {
                if (listmemebers.get(i).getAccount().equals(IMKitClient.account())) {
                    listmemebers.remove(i);
                }
            }

            binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size()));
            membersAdapter.setEdit(false);
            membersAdapter.setData(listmemebers, false, memberMap, teamId);
        }
        // The adapter is reattached on every call, including the early call from initView.
        binding.rvMembers.setAdapter(membersAdapter);
    }


    /**
     * 初始化布局
     */

    public void initView() {
        initTitleView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvMembers.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setData, which calls into it.
        membersAdapter = new TeamMembersAdapter(this, type);
        setData();
        membersAdapter.setItemClickListener(new TeamMembersAdapter.ItemClickListener() {
            @Override
            public void onItemClick(UserInfo memberInfo, int position) {
                startUserInfoActivity(memberInfo.getAccount(), teamId);
            }

            @Override
            public void onAddClick() {
                // Chooses showAddFriendsDialog's second argument: false when membership or team is
                // unknown; for an Apply team, true only for owners and managers; for any other
                // verify type, true for every member.
                if (teamMember == null) {
                    showAddFriendsDialog(teamQr, false, TeamMemberType.Normal);
                } else {
                    if (team == null) {
                        showAddFriendsDialog(teamQr, false, teamMember.getType());
                    } else {
                        if (team.getVerifyType() == VerifyTypeEnum.Apply) {
                            if (teamMember.getType() == TeamMemberType.Owner || teamMember.getType() == TeamMemberType.Manager) {
                                showAddFriendsDialog(teamQr, true, teamMember.getType());
                            } else {
                                showAddFriendsDialog(teamQr, false, teamMember.getType());
                            }
                        } else {
                            showAddFriendsDialog(teamQr, true, teamMember.getType());
                        }
                    }
                }
            }
        });
        // Search runs only on the keyboard search action, and an empty result leaves the current
        // list and count unchanged. Returning false lets the editor keep its default handling.
        binding.editSelectorFriends.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty search string matches every member, because every name contains it.
                List<UserInfo> searchList = searchName(v.getEditableText().toString());
                listSearch.clear();
                listSearch.addAll(searchList);
                if (listSearch.size() > 0) {
                    membersAdapter.refreshData(listSearch, false);
                    binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listSearch.size()));
                }
            }
            return false;
        });
        binding.editSelectorFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Clearing the field restores the full listmemebers with the count minus one for the
            // pinned current user; typing only shows the clear icon, and filtering waits for the
            // search action.
            @Override
            public void afterTextChanged(Editable s) {
                int isEdit = type == 0 ? 1 : 0;
                if (TextUtils.isEmpty(s.toString())) {
                    binding.icCleanEdit.setVisibility(View.GONE);
                    membersAdapter.refreshData(listmemebers, isEdit == 1);
                    binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
                } else {
                    binding.icCleanEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.icCleanEdit.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which restores the full list.
            binding.editSelectorFriends.setText("");
        });

    }

    /**
     * 点击每条item
     */
    public void startUserInfoActivity(String userid, String teamId) {
        // isManager 1 or 2 opens any member's profile directly.
        if (isManager == 1 || isManager == 2) {//群主和管理员
            XKitRouter.withKey("imkit://contact/userInfo.page")
                    .withContext(this)
                    .withParam("contact_accountId", IMKitClient.account())
                    .withParam("userId", userid)
                    .withParam("teamId", teamId)
                    .withParam("isGroup", true)
                    .navigate();
        } else {//普通人员 && 不允许普通成员添加群 && 点击的不是群主
            // An ordinary member in a team that disallows adding, tapping anyone but the owner,
            // gets a profile only when the tapped user is a manager; the lookup is asynchronous,
            // and a failure or an ordinary target leaves the tap with no effect.
            if (isAllowAdd == 0 && isManager != 1 && !userid.equals(teamOwnerId)) {
                NIMClient.getService(TeamService.class).queryTeamMember(teamId,
                        userid).setCallback(new RequestCallback<TeamMember>() {
                    @Override
                    public void onSuccess(TeamMember teamMembers) {
                        if (teamMembers != null) {
                            if (teamMembers.getType() == TeamMemberType.Manager) {
                                XKitRouter.withKey("imkit://contact/userInfo.page")
                                        .withContext(TeamMembersListActivity.this)
                                        .withParam("contact_accountId", IMKitClient.account())
                                        .withParam("userId", userid)
                                        .withParam("teamId", teamId)
                                        .withParam("isGroup", true)
                                        .navigate();
                            }
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });


            } else {
                // Otherwise the profile opens at once: the owner's always, and anyone's when
                // adding is allowed.
                XKitRouter.withKey("imkit://contact/userInfo.page")
                        .withContext(this)
                        .withParam("contact_accountId", IMKitClient.account())
                        .withParam("userId", userid)
                        .withParam("teamId", teamId)
                        .withParam("isGroup", true)
                        .navigate();
            }

        }
    }

    public void initData() {
        // Removal result: selected positions are mapped back to users before setTitleEdit clears
        // the selection, so this order must hold.
        teammodel.getRemoveMembersData().observe(this, info -> {
            if (info.getSuccess()) {
                List<UserInfo> removelist = new ArrayList<>();
                for (int i = 0; i < membersAdapter.getSelectedInt().size(); i++) {
                    removelist.add(membersAdapter.getData().get(membersAdapter.getSelectedInt().get(i)));
                }

                for (int i = 0; i < removelist.size(); i++) {
                    UserInfo data = removelist.get(i);
                    // Each removed user is dropped from selectorlist by account and from
                    // listmemebers by equals; an index of -1 means the entry is absent, and it is
                    // skipped.
                    int index = selectorlist.indexOf(data.getAccount());
                    int index1 = listmemebers.indexOf(data);
                    if (index >= 0) {
                        selectorlist.remove(index);
                    }
                    if (index1 >= 0) {
                        listmemebers.remove(index1);
                    }
                }
                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));

                // Marks a change so closing returns a result, then leaves delete mode and clears
                // the search box.
                isRefresh = true;
                setTitleEdit(listmemebers, true, R.string.teammember_edit);
                binding.editSelectorFriends.setText("");
            }
        });


        // Full reload after a member request. memberMap is reset, so no activity is shown until
        // getTeamActiveTime's callback, which runs after this rebuild, sorts the list. The list is
        // rebuilt with the current user first, and selectorlist gets every member's account.
        teammodel.getUserInfoData().observe(this, info -> {
            if (info.getSuccess()) {
                memberMap = null;
                getTeamActiveTime();
                List<UserInfoWithTeam> userinformations = info.getValue();
                selectorlist.clear();
                listmemebers.clear();
                listmemebers.add(IMKitClient.getUserInfo());
                for (UserInfoWithTeam model : userinformations) {
                    LogUtils.i("走了3333333333444444444：" + GsonUtils.beanToJSONString(model));
                    selectorlist.add(model.getUserInfo().getAccount());
                    UserInfo userInfo = model.getUserInfo();
                    userInfo.setSignature(model.getTeamInfo().isMute() ? "1" : "");
                    listmemebers.add(userInfo);
                }
                membersAdapter.setData(listmemebers, true, memberMap, teamId);
                isRefresh = true;
                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
            }
        });

        // Seeds selectorlist from what listmemebers holds now, which in type 0 includes the
        // current user added by setData.
        if (listmemebers != null) {
            for (UserInfo info : listmemebers) {
                selectorlist.add(info.getAccount());
            }
        }
        // The quit-team result drives the transfer result dialog, and a failure shows the server's
        // message.
        teammodel.getQuitTeamData().observe(this, info -> {
            if (info.getSuccess()) {
                showTransferDialog(true, "");
            } else {
                showTransferDialog(false, info.getMsg().getMessage());
            }

        });

    }

    private void initTitleView() {
        // List mode; only a non-zero isManager gets the edit/delete action.
        if (type == 0) {
            binding.title.setTitle(R.string.teamsetting_members);
            if (isManager != 0) {
                setTitleAction(R.string.teammember_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // First tap enters delete mode, on the search results if there are any.
                        // Otherwise it uses the full list with the current user's row removed so
                        // they cannot select themselves, and the count then equals the list size.
                        if (!membersAdapter.isEdit()) {
                            if (listSearch.size() > 0) {
                                setTitleEdit(listSearch, false, R.string.setting_delete);
                                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listSearch.size()));
                            } else {
                                isRemove = true;
                                listmemebers.remove(0);
                                setTitleEdit(listmemebers, false, R.string.setting_delete);
                                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size()));
                            }

                        } else {
                            // Second tap restores the current user at index 0 first so
                            // listmemebers is whole again. It then asks to delete the selection,
                            // or with nothing selected leaves edit mode and drops the search.
                            if (isRemove) {
                                listmemebers.add(0, IMKitClient.getUserInfo());
                                isRemove = false;
                            }

                            List<Integer> selectedIntList = membersAdapter.getSelectedInt();
                            if (selectedIntList.size() > 0) {
                                deleteMutileMembers(selectedIntList);
                            } else {
                                binding.editSelectorFriends.setText("");
                                listSearch.clear();
                                setTitleEdit(listmemebers, true, R.string.teammember_edit);
                                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
                            }
                        }
                    }
                });
            }
        } else {
            // Picker mode: the action confirms the single chosen member as new owner.
            binding.title.setTitle(com.hblx.letu2.R.string.select);
            setTitleAction(com.hblx.letu2.R.string.selector_sure_without_num, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative position means nothing is picked, and the tap is ignored; the
                    // confirm dialog names the member by alias.
                    int selectposition = membersAdapter.getSelectpostion();
                    if (selectposition >= 0) {
                        UserInfo userInfo = membersAdapter.getData().get(selectposition);
                        List<String> listAccount = new ArrayList<>();
                        listAccount.add(0, userInfo.getAccount());
                        showConfirmDialog(false, getString(R.string.teamsetting_transfer, getAlias(userInfo)), listAccount);
                    }
                }
            });
        }
        binding.title.getBackImageView().setImageResource(com.hblx.letu2.R.drawable.ic_dialog_close);
        binding.title.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        binding.title.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Back returns a result only after a change; otherwise it finishes without setting a
        // result.
        binding.title.setOnBackIconClickListener(view -> {
            if (isRefresh) {
                setActivityResult();
            } else {
                finish();
            }

        });
    }

    /**
     * 删除群成员
     */

    public void deleteMutileMembers(List<Integer> data) {
        // Converts selected adapter positions to accounts; the positions index the adapter's
        // current data, which may be the search list.
        List<String> listaccount = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            listaccount.add(membersAdapter.getData().get(data.get(i)).getAccount());
        }
        showConfirmDialog(true, getString(R.string.teammember_delete), listaccount);
    }

    public void setTitleAction(int actionText, View.OnClickListener listener) {
        binding.title.setActionText(actionText);
        binding.title.setActionTextColor(getResources().getColor(R.color.color_themeblue));
        binding.title.setActionListener(listener);
    }

    public void setTitleEdit(List<UserInfo> listmember, boolean isEdit, int actionText) {
        binding.title.setActionText(actionText);
        // The adapter's edit flag is the inverse of isEdit, so passing false (delete mode) turns
        // adapter editing on; every call also clears any selection.
        membersAdapter.setEdit(!isEdit);
        membersAdapter.getSelectedInt().clear();
        membersAdapter.setData(listmember, isEdit, memberMap, teamId);
    }

    //转让群主___删除群成员弹窗
    public void showConfirmDialog(boolean isConfirm, String title, List<String> account) {
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, title, true);
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // Transfer is attempted only when the target account appears in accountList;
                // otherwise the generic failure dialog shows and the server is not called. The
                // last argument is true only when quite is 0.
                if (!isConfirm) {
                    boolean isfriend = false;
                    String accout = account.get(0);
                    for (ContactFriendBean contactFriendBean : accountList) {
                        UserInfo userInfo = contactFriendBean.data.getUserInfo();
                        if (userInfo != null) {
                            if (accout.equals(userInfo.getAccount())) {
                                isfriend = true;
                                break;
                            }
                        }
                    }
                    if (isfriend) {
                        teammodel.transferTeam(teamId, account.get(0), quite == 0);
                    } else {
                        showTransferDialog(false, "");
                    }
                } else {
                    // Delete sends all selected accounts in one removal request; the outcome
                    // arrives in initData's removal observer.
                    teammodel.removeMember(teamId, account);
                }
            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    //转让群主结果弹窗
    public void showTransferDialog(boolean isTransfer, String transferFailApplyMsg) {
        // Message choice: the success text on success; otherwise the generic failure text when no
        // reason is given, or the failure text formatted with the reason.
        ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(this, isTransfer ? getString(R.string.transfer_success)
                : TextUtils.isEmpty(transferFailApplyMsg) ? getString(R.string.transfer_fail) : getString(R.string.transfer_failmsg, transferFailApplyMsg), false);
        actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // Acknowledging success sets quite to 2 and closes with a result; acknowledging
                // failure only dismisses the dialog.
                if (isTransfer) {
                    quite = 2;
                    setActivityResult();
                } else {
                    actionConfirmDialog.dismiss();
                }

            }

            @Override
            public void toCancel() {

            }
        });
        actionConfirmDialog.show();
    }

    public void setActivityResult() {
        //回传类型与退出状态
        Intent intent = new Intent();
        intent.putExtra(TYPE, type);
        intent.putExtra(QUITE, quite);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据关键字获取符合的群成员list
     */
    public List<UserInfo> searchName(String key) {
        // Works on a copy, so listmemebers is untouched. If the first two entries share an
        // account, as when the current user was prepended to a list that already held them, the
        // first is dropped to avoid a duplicate hit.
        List<UserInfo> searchList = new ArrayList<>();
        List<UserInfo> memberlist = new ArrayList<>();
        memberlist.addAll(listmemebers);
        if (memberlist.size() >= 2 && memberlist.get(0).getAccount().equals(memberlist.get(1).getAccount())) {
            memberlist.remove(memberlist.get(0));
        }
        for (UserInfo info : memberlist) {
            // Case-sensitive substring match on the display name. Example: key "an" matches "Dan"
            // but not "Anna".
            if (getAlias(info).contains(key)) {
                searchList.add(info);
            }
        }
        return searchList;
    }


    public String getAlias(UserInfo info) {
        // A friend shows their friend alias when it is non-empty; non-friends and friends without
        // an alias show their user name.
        String name = info.getName();
        if (ContactRepo.isFriend(info.getAccount())) {
            name = ContactRepo.getFriend(info.getAccount()).getAlias();
            if (TextUtils.isEmpty(name)) {
                name = info.getName();
            }
        }
        return name;
    }

}
