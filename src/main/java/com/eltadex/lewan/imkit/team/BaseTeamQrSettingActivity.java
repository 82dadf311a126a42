package com.eltadex.lewan.imkit.team;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.eltadex.lewan.IMUIKitConfig;
import com.eltadex.lewan.R;
import com.eltadex.lewan.model.LoginBean;
import com.eltadex.lewan.model.UsersExistBean;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.eltadex.lewan.utils.ShareDateUtils;
import com.king.zxing.util.CodeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.viewmodel.LoadStatus;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunBaseSelectorDataActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorDialog;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员类页面的基类：群设置 ViewModel、群 id（extra team_teamId）、成员与已选账号列表、好友列表，
 * 以及邀请好友入群（含群二维码、群链接）的弹窗。子类给出内容视图。
 */
public abstract class BaseTeamQrSettingActivity extends FunBaseSelectorDataActivity {
    public static final String KEY_TEAM_ID = "team_teamId";

    protected TeamSettingViewModel teammodel;
    protected String teamId;
    /** 已在群内的账号（邀请时不可再选） */
    protected List<String> selectorlist = new ArrayList<>();
    /** 好友列表 */
    protected List<ContactFriendBean> accountList = new ArrayList<>();
    protected List<ContactFriendBean> lastlist = new ArrayList<>();

    public abstract View getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        teamId = getIntent().getStringExtra(KEY_TEAM_ID);
        teammodel = new ViewModelProvider(this).get(TeamSettingViewModel.class);
        //好友、最近会话、搜索（子类的 initData 不会调用到这里）
        super.initData();
        viewModel.getContactLiveData().observe(this, result -> {
            if (result.getLoadStatus() == LoadStatus.Success && result.getData() != null) {
                accountList = result.getData();
            }
        });
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents != null && recents.size() > 0) {
            lastlist = convertConvacationList(recents);
        }
    }

    /** 特别关注的人 */
    @Override
    public List<ContactFriendBean> getLovelist() {
        List<ContactFriendBean> lovelist = new ArrayList<>();
        List<UsersExistBean> follows = ShareDateUtils.getFollowUsers();
        if (follows != null) {
            for (UsersExistBean bean : follows) {
                String account = String.valueOf(bean.getUserId());
                FriendInfo friendInfo = new FriendInfo(account, bean.getNickname(), "");
                friendInfo.setUserInfo(new UserInfo(account, bean.getNickname(), bean.getAvatar()));
                lovelist.add(new ContactFriendBean(friendInfo));
            }
        }
        return lovelist;
    }

    /**
     * 群主在前，其次管理员，其余按入群时间
     */
    public List<UserInfoWithTeam> sortListMembers(List<UserInfoWithTeam> list) {
        List<UserInfoWithTeam> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        result.addAll(list);
        Collections.sort(result, (o1, o2) -> {
            int r1 = rank(o1.getTeamInfo());
            int r2 = rank(o2.getTeamInfo());
            if (r1 != r2) {
                return r1 - r2;
            }
            long t1 = o1.getTeamInfo() == null ? 0 : o1.getTeamInfo().getJoinTime();
            long t2 = o2.getTeamInfo() == null ? 0 : o2.getTeamInfo().getJoinTime();
            return Long.compare(t1, t2);
        });
        return result;
    }

    private static int rank(TeamMember member) {
        if (member == null) {
            return 2;
        }
        if (member.getType() == TeamMemberType.Owner) {
            return 0;
        }
        if (member.getType() == TeamMemberType.Manager) {
            return 1;
        }
        return 2;
    }

    /**
     * 邀请好友入群
     *
     * @param isTeamQr     是否显示群二维码、群链接入口
     * @param isShowInvite 是否可直接邀请
     * @param type         自己在群里的身份
     */
    public FunContactSelectorDialog showAddFriendsDialog(boolean isTeamQr, boolean isShowInvite, TeamMemberType type) {
        contactSelectorDialog = new FunContactSelectorDialog(this)
                .setSelector(new ArrayList<>(selectorlist))
                .setTeamShow(isTeamQr)
                .setActionTitle(getString(com.hblx.letu2.R.string.invite_sure), isShowInvite, type)
                .setAccountList(accountList)
                .setLastList(lastlist)
                .setLoveList(getLovelist())
                .setActionListener(new FunContactSelectorDialog.onActionClickListener() {
                    @Override
                    public void invited(List<String> account, List<String> name, List<String> avatar) {
                        inviteMembers(account);
                    }

                    @Override
                    public void search(String s) {
                        searchViewModel.queryFriend(s);
                    }
                })
                .setTeamQrClickListener(new FunContactSelectorDialog.onTeamQrClickListener() {
                    @Override
                    public void showTeamQR() {
                        showTeamQrDialog();
                    }

                    @Override
                    public void showTeamUrl() {
                        DataUtils.copy(getTeamShareUrl(), BaseTeamQrSettingActivity.this);
                        ToastX.showShortToast(com.hblx.letu2.R.string.action_copy_success);
                    }
                });
        contactSelectorDialog.show();
        return contactSelectorDialog;
    }

    private void inviteMembers(List<String> accounts) {
        if (accounts == null || accounts.isEmpty() || TextUtils.isEmpty(teamId)) {
            return;
        }
        XKitRouter.withKey("imkit://team/inviteJoinTeam.action")
                .withParam(KEY_TEAM_ID, teamId)
                .withParam("selected_friends", new ArrayList<>(accounts))
                .navigate(result -> {
                    if (result.getSuccess()) {
                        inviteCallback(accounts);
                        if (contactSelectorDialog != null) {
                            contactSelectorDialog.dismiss();
                        }
                        teammodel.requestTeamMembers(teamId);
                    } else {
                        LogUtils.i("邀请入群失败");
                    }
                });
    }

    //通知后台邀请关系
    private void inviteCallback(List<String> accounts) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", teamId);
        params.put("invitedUser", accounts);
        params.put("inviteUser", IMKitClient.account());
        params.put("inviteTime", System.currentTimeMillis());
        Api.getInstance().inviteCallback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("获取到的错误:" + code + msg);
                    }
                });
    }

    /** 入群链接：带群 id 与自己的邀请码 */
    protected String getTeamShareUrl() {
        String code = "";
        LoginBean loginBean = DataUtils.getLocUserInfo();
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getInviteCode() != null) {
            code = loginBean.getUser().getInviteCode();
        }
        return IMUIKitConfig.SHARE_INVCODE_START + "/invite?teamId=" + teamId + "&code=" + code;
    }

    private void showTeamQrDialog() {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        Bitmap bitmap = CodeUtils.createQRCode(getTeamShareUrl(), size, null);
        Dialog dialog = new Dialog(this, R.style.MaterialDesignDialog);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        ImageView qr = new ImageView(this);
        qr.setImageBitmap(bitmap);
        root.addView(qr, new LinearLayout.LayoutParams(size, size));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
