/*
 * Lists a team's members, either for picking one or for management tasks, in one of two modes
 * chosen by the launch helpers. Type 0 carries the viewer's manager level, QR flag and Team; type
 * 1 carries a quite value. Members come from the intent when it holds any, otherwise from the
 * inherited view model while online. They are kept in the inherited listmemebers, which the
 * adapter, search and removal handlers all read. Tapping a member returns it to the caller as the
 * result. Removal, reload and quit outcomes from the view model are observed in initData and
 * update the list, the count label and selectorlist.
 */
package com.eltadex.lewan.imkit.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTeamMembersBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.imkit.team.adapter.TeamMembersAdapter1;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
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

public class TeamMembersList1Activity extends BaseTeamQrSettingActivity {

    ActivityTeamMembersBinding binding;
    public boolean isRefresh = false;
    public boolean teamQr = true;
    private TeamMembersAdapter1 membersAdapter;
    private Team teamInfo;
    public List<UserInfo> listSearch = new ArrayList<>();
    /**
     * Taken from the team extension; 0 limits ordinary members' profile access in
     * startUserInfoActivity. Stays 1 when no Team was passed.
     */
    public int isAllowAdd = 1;
    /**
     * 0 for plain members. startUserInfoActivity treats 1 and 2 as able to open any profile, and
     * getTeamActiveTime runs only when it is non-zero.
     */
    private int isManager = 0;
    private boolean isRemove = false;
    /**
     * type selects the mode (0 or 1); quite is handed back in the result and becomes 2 after a
     * successful transfer.
     */
    public int type, quite;

    public static final String ISMANAGER = "isManager";
    public static final String TEAMINFO = "teamInfo";
    public static final String TYPE = "type";
    public static final String QUITE = "quite";
    public static final String LISTUSERINFOS = "listUserInfos";
    public static final String TEAMQR = "teamQr";
    private String teamOwnerId;
    private TeamExtensionBean extensionBean;
    /**
     * Maps account to activity time from the server; null until getTeamActiveTime succeeds and
     * reset to null on each member reload.
     */
    Map<String, Long> memberMap;

    /**
     * Mode 0 launcher: TYPE is forced to 0. The member list is cast to Serializable, so the
     * caller's list type must be serializable.
     */
    public static void launch(Context context, int isManager, boolean isQr, String teamId, List<UserInfo> listUserInfos, Team teamInfo, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamMembersList1Activity.class);
        intent.putExtra(ISMANAGER, isManager);
        intent.putExtra(TYPE, 0);
        intent.putExtra(TEAMQR, isQr);
        intent.putExtra("team_teamId", teamId);
        intent.putExtra(LISTUSERINFOS, (Serializable) listUserInfos);
        intent.putExtra(TEAMINFO, teamInfo);
        launcher.launch(intent);
    }

    /**
     * Mode 1 launcher: the int argument named type is stored under QUITE, while TYPE is fixed to
     * 1. No Team or manager level is passed, so both fall back to their defaults in onCreate.
     */
    public static void launch(Context context, int type, String teamId, List<UserInfo> listUserInfos, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamMembersList1Activity.class);
        intent.putExtra("team_teamId", teamId);
        intent.putExtra(TYPE, 1);
        intent.putExtra(QUITE, type);
        intent.putExtra(LISTUSERINFOS, (Serializable) listUserInfos);
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置状态栏透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置 导航栏颜色
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));


        isManager = getIntent().getIntExtra(ISMANAGER, 0);
        teamInfo = (Team) getIntent().getSerializableExtra(TEAMINFO);
        type = getIntent().getIntExtra(TYPE, 0);
        quite = getIntent().getIntExtra(QUITE, 0);
        List<UserInfo> list = (List<UserInfo>) getIntent().getSerializableExtra(LISTUSERINFOS);
        teamQr = getIntent().getBooleanExtra(TEAMQR, true);

        // Valid JSON gives the bean. If the JSON helper yields null, the text is parsed as a plain
        // integer and used as the first constructor argument; Integer.parseInt throws
        // NumberFormatException when it is not one. An empty extension gives (1, 0), so isAllowAdd
        // becomes 1.
        if (teamInfo != null) {
            teamOwnerId = teamInfo.getCreator();
            if (!TextUtils.isEmpty(teamInfo.getExtension())) {
                extensionBean = GsonUtils.getObjFromJSON(teamInfo.getExtension(), TeamExtensionBean.class);
                if (extensionBean == null)
                    extensionBean = new TeamExtensionBean(Integer.parseInt(teamInfo.getExtension()), 0);
            } else {
                extensionBean = new TeamExtensionBean(1, 0);
            }
            this.isAllowAdd = extensionBean.getAllowAddFriends();
        }

        // A non-empty list from the intent is used as is. Otherwise members are fetched only when
        // a network is connected; with no network the list stays as it was.
        if (list != null && list.size() > 0) {
            LogUtils.i("走了333333333377777777777777：");
            listmemebers.clear();
            listmemebers.addAll(list);

        } else {
            if (NetworkUtils.isConnected()) {
                showLoading();
                // Attached before the request is sent; it sorts with sortListMembers and marks
                // muted members through the signature field. initData attaches a second observer
                // to the same data that rebuilds the list with the viewer first, so both run on
                // every result.
                teammodel.getUserInfoData().observe(this, result -> {
                    dismissLoading();
                    if (result.getSuccess()) {
                        List<UserInfoWithTeam> value = result.getValue();
                        List<UserInfoWithTeam> newList = sortListMembers(value);
                        listmemebers.clear();
                        for (UserInfoWithTeam item : newList) {
                            LogUtils.i("走了333333333355555555555：" + GsonUtils.beanToJSONString(item));
                            UserInfo userInfo = item.getUserInfo();
                            // 签名字段用作禁言标记
                            userInfo.setSignature(item.getTeamInfo().isMute() ? "1" : "");
                            listmemebers.add(userInfo);
                        }
                        setData();
                    }
                });
                teammodel.requestTeamMembers(teamId);
            }
        }

        // membersAdapter is created in initView; the LiveData observers above only deliver once
        // the activity is started, by which time it exists.
        initView();
        initData();

    }


    @Override
    public View getContentView() {
        // binding is assigned only here, so everything that reads binding depends on this having
        // been called first.
        binding = ActivityTeamMembersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * Runs only for a viewer with a non-zero manager level in mode 0. On success the head entry is
     * taken off and the rest are ordered by activity time. The viewer's own info is then put back
     * at index 0.
     */
    public void getTeamActiveTime() {
        if (this.isManager == 0 || type != 0)
            return;
        Api.getInstance().teamMemberActiveTime(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result<Map<String, Long>>>() {

                    @Override
                    public void onSuccess(Result<Map<String, Long>> response) {
                        LogUtils.d("dddd" + response.data);
                        LogUtils.i("走了333333333366666666：");
                        memberMap = response.data;
                        listmemebers.remove(0);
                        listmemebers = sortListByActivieTime(listmemebers);
                        listmemebers.add(0, IMKitClient.getUserInfo());
                        membersAdapter.setData(listmemebers, false, memberMap, teamId);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastX.showShortToast(msg);
                    }
                });
    }

    /**
     * Builds a new list in the iteration order of memberMap's key set, scanning all members for
     * each key. Members with no key are dropped, and an empty key set gives an empty list.
     * Example: keys b, a over members a, b, c give b, a. memberMap must be non-null.
     */
    public List<UserInfo> sortListByActivieTime(List<UserInfo> listmemebers) {
        List<UserInfo> newList = new ArrayList<>();
        Set<String> arrys = memberMap.keySet();
        if (arrys.isEmpty())
            return newList;
        for (String datas : arrys) {
            for (UserInfo item : listmemebers) {
                if (item.getAccount().equals(datas)) {
                    newList.add(item);
                }
            }
        }
        return newList;
    }

    /**
     * Mode 0 shows every entry but counts one less, since the first entry stands for the viewer.
     * Mode 1 removes entries with the viewer's account, counts all that remain and turns edit mode
     * off. The adapter is reattached on each call.
     */
    public void setData() {
        if (type == 0) {
            membersAdapter.setData(listmemebers, false, memberMap, teamId);
            binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
        } else {
            for (int i = 0; i < listmemebers.size(); i++) {
                if (listmemebers.get(i).getAccount().equals(IMKitClient.account())) {
                    listmemebers.remove(i);
                }
            }
            binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size()));
            membersAdapter.setEdit(false);
            membersAdapter.setData(listmemebers, false, memberMap, teamId);
        }
        binding.rvMembers.setAdapter(membersAdapter);
    }


    public void initView() {
        initTitleView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvMembers.setLayoutManager(layoutManager);
        membersAdapter = new TeamMembersAdapter1(this, type);
        setData();

        // A row tap returns the chosen user, with the current mode, as the result and closes the
        // screen; the viewer's own row only shows a toast.
        membersAdapter.setItemClickListener(new TeamMembersAdapter1.ItemClickListener() {
            @Override
            public void onItemClick(UserInfo userInfo, int type) {
                if (!userInfo.getAccount().equals(IMKitClient.account())) {
                    Intent intent = new Intent();
                    intent.putExtra(TYPE, TeamMembersList1Activity.this.type);
                    intent.putExtra("bean", userInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastX.showShortToast("不能给自己发红包哦！");
                }

            }

            @Override
            public void onAddClick(UserInfo userInfo, int type) {
                startUserInfoActivity(userInfo.getAccount(), teamId);

            }
        });

        // The search key filters by display name; when nothing matches, the list and count keep
        // their previous contents. Returning false leaves the editor's default handling in place.
        binding.editSelectorFriends.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                Editable content = textView.getEditableText();
                List<UserInfo> listSearch1 = searchName(content.toString());

                listSearch.clear();
                listSearch.addAll(listSearch1);

                if (listSearch.size() > 0) {
                    membersAdapter.refreshData(listSearch, false);
                    binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listSearch.size()));
                }

            }
            return false;
        });

        binding.editSelectorFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text restores the full list and the count without the viewer's
                // entry; the second refreshData argument is true only in mode 0.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.icCleanEdit.setVisibility(View.GONE);
                    membersAdapter.refreshData(listmemebers, type == 0);
                    binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
                } else {
                    binding.icCleanEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        // Setting empty text goes through afterTextChanged, which restores the list.
        binding.icCleanEdit.setOnClickListener(v -> binding.editSelectorFriends.setText(""));

    }

    /**
     * Managers (1 or 2) open any profile. Otherwise, when adding friends is off, the target is
     * first looked up and opened only if it is a team manager; a failed or exceptional lookup
     * opens nothing. Example: isManager 0, isAllowAdd 0 and the team owner as target falls to the
     * last branch and opens directly.
     */
    public void startUserInfoActivity(String userId, String teamId) {
        if (this.isManager == 1 || this.isManager == 2) {
            XKitRouter.withKey("imkit://contact/userInfo.page")
                    .withContext(TeamMembersList1Activity.this)
                    .withParam("contact_accountId", IMKitClient.account())
                    .withParam("userId", userId)
                    .withParam("teamId", teamId)
                    .withParam("isGroup", true)
                    .navigate();

        } else if (this.isAllowAdd == 0 && this.isManager != 1 && !userId.equals(this.teamOwnerId)) {
            // 禁止加好友时，普通成员只能查看管理员资料
            NIMClient.getService(TeamService.class).queryTeamMember(teamId, userId)
                    .setCallback(new RequestCallback<TeamMember>() {
                        @Override
                        public void onSuccess(TeamMember param) {
                            if (param != null && param.getType() == TeamMemberType.Manager) {
                                XKitRouter.withKey("imkit://contact/userInfo.page")
                                        .withContext(TeamMembersList1Activity.this)
                                        .withParam("contact_accountId", IMKitClient.account())
                                        .withParam("userId", userId)
                                        .withParam("teamId", teamId)
                                        .withParam("isGroup", true)
                                        .navigate();
                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
        } else {
            XKitRouter.withKey("imkit://contact/userInfo.page")
                    .withContext(TeamMembersList1Activity.this)
                    .withParam("contact_accountId", IMKitClient.account())
                    .withParam("userId", userId)
                    .withParam("teamId", teamId)
                    .withParam("isGroup", true)
                    .navigate();
        }


    }

    public void initData() {
        // After a successful removal, the removed users are read from the adapter's selected
        // positions before anything changes. They are then dropped from selectorlist by account
        // and from listmemebers by equals.
        teammodel.getRemoveMembersData().observe(this, result -> {
            if (result.getSuccess()) {
                List<UserInfo> listRemove = new ArrayList<>();
                List<Integer> selectedInt = membersAdapter.getSelectedInt();
                for (int index = 0; index < selectedInt.size(); index++) {
                    listRemove.add(membersAdapter.getData().get(selectedInt.get(index)));
                }

                for (int i = 0; i < listRemove.size(); i++) {
                    UserInfo userInfo = listRemove.get(i);
                    int index = selectorlist.indexOf(userInfo.getAccount());
                    int index1 = listmemebers.indexOf(userInfo);
                    if (index >= 0) {
                        selectorlist.remove(index);
                    }
                    if (index1 >= 0) {
                        listmemebers.remove(index1);
                    }

                }

                // setTitleEdit leaves edit mode and clears the selection; the empty search text
                // then triggers afterTextChanged to redraw the full list.
                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
                isRefresh = true;
                setTitleEdit(listmemebers, true, R.string.teammember_edit);
                binding.editSelectorFriends.setText("");
            }
        });

        // Each reload clears the activity times and rebuilds both lists, with the viewer's own
        // info first in listmemebers only. The fetched members may include the viewer again, which
        // searchName allows for.
        teammodel.getUserInfoData().observe(this, result -> {
            if (result.getSuccess()) {
                memberMap = null;
                List<UserInfoWithTeam> value = result.getValue();
                selectorlist.clear();
                listmemebers.clear();
                listmemebers.add(IMKitClient.getUserInfo());
                for (UserInfoWithTeam item : value) {
                    LogUtils.i("走了3333333333444444444：" + GsonUtils.beanToJSONString(item));
                    selectorlist.add(item.getUserInfo().getAccount());
                    UserInfo userInfo = item.getUserInfo();
                    userInfo.setSignature(item.getTeamInfo().isMute() ? "1" : "");
                    listmemebers.add(userInfo);
                }
                membersAdapter.setData(listmemebers, false, memberMap, teamId);
                isRefresh = true;
                binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, listmemebers.size() - 1));
            }
        });

        // Seeds selectorlist from whatever listmemebers already holds, such as the list passed in
        // the intent.
        if (listmemebers != null) {
            for (UserInfo item : listmemebers) {
                selectorlist.add(item.getAccount());
            }
        }

        // A successful quit result opens the success dialog; a failure passes the result's
        // message, which picks the dialog text.
        teammodel.getQuitTeamData().observe(this, result -> {
            if (result.getSuccess()) {
                showTransferDialog(true, "");
            } else {
                showTransferDialog(false, result.getMsg().getMessage());
            }

        });
    }

    private void initTitleView() {
        binding.title.setTitle(com.hblx.letu2.R.string.select);
        // The back icon is swapped for a close icon that also finishes the screen.
        binding.title.getBackImageView().setImageResource(com.hblx.letu2.R.drawable.ic_dialog_close);
        binding.title.getBackImageView().setOnClickListener(v -> finish());
    }


    /**
     * Sets the action button text and sets the adapter's edit flag to the opposite of isedit. It
     * then clears selected positions and rebinds the given list with the current activity times.
     */
    public void setTitleEdit(List<UserInfo> listmemebers, boolean isedit, int buttonTitle) {

        binding.title.setActionText(buttonTitle);
        this.membersAdapter.setEdit(!isedit);
        this.membersAdapter.getSelectedInt().clear();
        this.membersAdapter.setData(listmemebers, false, this.memberMap, this.teamId);

    }

    public void showTransferDialog(boolean flag, String message) {
        // Success gives transfer_success; failure with an empty message gives transfer_fail;
        // otherwise transfer_failmsg with the message filled in.
        ActionConfirmDialog transfeDaialog = new ActionConfirmDialog(this, flag ? getString(R.string.transfer_success) : TextUtils.isEmpty(message) ? getString(R.string.transfer_fail) : getString(R.string.transfer_failmsg, message), false);
        transfeDaialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                // Confirming a success returns quite 2 to the caller and closes; confirming a
                // failure only closes the dialog.
                if (flag) {
                    quite = 2;
                    setActivityResult();
                } else {
                    transfeDaialog.dismiss();
                }
            }

            @Override
            public void toCancel() {
            }
        });
        transfeDaialog.show();
    }

    /**
     * Hands TYPE and QUITE back to the launcher and closes.
     */
    public void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(TYPE, type);
        intent.putExtra(QUITE, quite);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Works on a copy so listmemebers is untouched. When the first two entries share an account
     * the first is left out, which covers the viewer's entry added ahead of the fetched list.
     * Matching is a case-sensitive substring test on alias or name, so empty text matches every
     * member.
     */
    public List<UserInfo> searchName(String content) {
        List<UserInfo> listSearchs = new ArrayList<>();
        List<UserInfo> listmemberbeans = new ArrayList<>();
        listmemberbeans.addAll(listmemebers);
        if (listmemberbeans.size() >= 2) {
            if (listmemberbeans.get(0).getAccount().equals(listmemberbeans.get(1).getAccount())) {
                listmemberbeans.remove(listmemberbeans.get(0));
            }
        }
        for (UserInfo item : listmemberbeans) {
            if (getAlias(item).contains(content)) {
                listSearchs.add(item);
            }
        }
        return listSearchs;
    }

    /**
     * Returns the friend alias when the account is a friend with a non-empty alias, else the
     * user's name.
     */
    public String getAlias(UserInfo userInfo) {
        String name = userInfo.getName();
        if (ContactRepo.isFriend(userInfo.getAccount())) {
            String friendAlias = ContactRepo.getFriend(userInfo.getAccount()).getAlias();
            if (!TextUtils.isEmpty(friendAlias)) {
                name = friendAlias;
            }
        }
        return name;
    }


}
