package com.eltadex.lewan.imkit.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.contact.ReportActivity;
import com.eltadex.lewan.databinding.ActivityBaseChatsettingBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.imkit.team.adapter.TeamMembersAdapter;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.model.CleanHistoryEvent;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊设置(群聊页右上角进入，extra team)：成员宫格与邀请、成员列表、群公告、聊天图片、其他设置、禁言名单、
 * 红包控制、群链接、清空记录、举报、退出或解散。退出、解散后返回 type 2。
 */
public class TeamSettingActivity extends BaseTeamQrSettingActivity {

    /** 宫格里最多显示的成员数(另加邀请按钮) */
    private static final int GRID_MEMBERS = 9;

    private ActivityBaseChatsettingBinding binding;
    private Team team;
    private TeamMember mine;
    private TeamMembersAdapter adapter;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public View getContentView() {
        binding = ActivityBaseChatsettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Team extra = (Team) getIntent().getSerializableExtra("team");
        if (extra != null && getIntent().getStringExtra(KEY_TEAM_ID) == null) {
            getIntent().putExtra(KEY_TEAM_ID, extra.getId());
        }
        super.onCreate(savedInstanceState);
        team = extra;
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getIntExtra("type", 0) == 1) {
                left();
                return;
            }
            refresh();
        });
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new TeamMembersAdapter(this, 0);
        binding.recyclerssss.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerssss.setAdapter(adapter);
        adapter.setItemClickListener(new TeamMembersAdapter.ItemClickListener() {
            @Override
            public void onItemClick(UserInfo data, int position) {
                XKitRouter.withKey("imkit://contact/userInfo.page").withContext(TeamSettingActivity.this)
                        .withParam("uid", data.getAccount()).withParam("isGroup", true)
                        .withParam("teamId", teamId).navigate();
            }

            @Override
            public void onAddClick() {
                showAddFriendsDialog(isTeamQr(), canInvite(), mine == null ? TeamMemberType.Normal : mine.getType());
            }
        });
        binding.tvmember.setOnClickListener(v -> TeamMembersListActivity.launch(this, managerFlag(), isTeamQr(),
                teamId, listmemebers, team, launcher));
        binding.rlteamAnnouncement.setOnClickListener(v ->
                startActivity(new Intent(this, TeamAnnouncementActivity.class).putExtra(KEY_TEAM_ID, teamId)));
        binding.llteamsettingPhoto.setOnClickListener(v -> SettingResourceActivity.launch(this, 0, team, null));
        binding.rlteamSet.setOnClickListener(v -> TeamOtherSettingActivity.launch(this, team, launcher));
        binding.fljinyan.setOnClickListener(v ->
                startActivity(new Intent(this, TeamMembersJinYanActivity.class).putExtra("teamId", teamId)));
        binding.flhbkz.setOnClickListener(v -> TeamMembersList2Activity.launch(this, teamId));
        binding.flteamurl.setOnClickListener(v -> {
            DataUtils.copy(getTeamShareUrl(), this);
            ToastX.showShortToast(com.hblx.letu2.R.string.action_copy_success);
        });
        binding.rlteamClearhistory.setOnClickListener(v -> confirm(getString(R.string.setting_cleanhistory), () -> {
            NIMClient.getService(MsgService.class).clearServerHistory(teamId, SessionTypeEnum.Team, false);
            // 群聊页同时清空
            EventCenter.notifyEvent(new CleanHistoryEvent(true));
        }));
        findViewById(R.id.rlteam_pin).setOnClickListener(v ->
                com.netease.yunxin.kit.chatkit.ui.page.ChatPinActivity.launch(this, teamId, SessionTypeEnum.Team));
        binding.rlteamJubao.setOnClickListener(v ->
                startActivity(new Intent(this, ReportActivity.class).putExtra("type", 1).putExtra("toId", teamId)));
        binding.tvexit.setOnClickListener(v -> {
            boolean owner = mine != null && mine.getType() == TeamMemberType.Owner;
            confirm(getString(owner ? R.string.teamsetting_other_teamdisstips : R.string.teamsetting_exit_tips), () -> {
                if (owner) {
                    teammodel.dismissTeam(teamId);
                } else {
                    teammodel.quitTeam(teamId);
                }
            });
        });

        binding.tvnotify.setOnClickListener(v -> setTeamMute(false));
        binding.tvpingbi.setOnClickListener(v -> setTeamMute(true));
        binding.llteamsettingTop.setOnClickListener(v -> setStickTop(!binding.llteamsettingTop.isSelected()));
        teammodel.getTeamWithMemberData().observe(this, result -> showNotifyAndTop());

        teammodel.getTeamWithMemberData().observe(this, result -> {
            if (!result.getSuccess() || result.getValue() == null) {
                left();
                return;
            }
            team = result.getValue().getTeam();
            mine = result.getValue().getTeamMember();
            showTeam();
        });
        teammodel.getUserInfoData().observe(this, result -> {
            if (!result.getSuccess() || result.getValue() == null) {
                return;
            }
            List<UserInfoWithTeam> sorted = sortListMembers(result.getValue());
            listmemebers.clear();
            selectorlist.clear();
            for (UserInfoWithTeam member : sorted) {
                listmemebers.add(member.getUserInfo());
                selectorlist.add(member.getUserInfo().getAccount());
            }
            List<UserInfo> grid = new ArrayList<>();
            grid.add(new UserInfo("", "", null));
            grid.addAll(listmemebers.subList(0, Math.min(GRID_MEMBERS, listmemebers.size())));
            adapter.setData(grid, true, null, teamId);
            binding.tvmember.setText(getString(R.string.fun_creategroup_members, String.valueOf(listmemebers.size())));
        });
        teammodel.getDismissTeamData().observe(this, result -> onLeft(result.getSuccess()));
        teammodel.getQuitTeamData().observe(this, result -> onLeft(result.getSuccess()));
        refresh();
    }

    private void refresh() {
        teammodel.requestTeamData(teamId);
        teammodel.requestTeamMembers(teamId);
    }

    /** 消息提醒(tvnotify)或屏蔽(tvpingbi)与置顶的当前状态 */
    private void showNotifyAndTop() {
        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        boolean mute = t != null && t.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute;
        binding.tvnotify.setSelected(!mute);
        binding.tvpingbi.setSelected(mute);
        binding.llteamsettingTop.setSelected(NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.Team));
    }

    private void setTeamMute(boolean mute) {
        ConversationRepo.setTeamNotify(teamId, mute, afterChange());
    }

    private void setStickTop(boolean stickTop) {
        ConversationRepo.setStickTop(teamId, SessionTypeEnum.Team, stickTop, afterChange());
    }

    private FetchCallback<Void> afterChange() {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                showNotifyAndTop();
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(R.string.network_error);
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        };
    }

    private void showTeam() {
        binding.tvTitle.setText(team.getName() + "(" + team.getMemberCount() + ")");
        if (!TextUtils.isEmpty(team.getAnnouncement())) {
            binding.tvteamsettingAnnouncement.setText(team.getAnnouncement());
        }
        boolean manage = managerFlag() != 0;
        binding.rlteamSet.setVisibility(manage ? View.VISIBLE : View.GONE);
        binding.fljinyan.setVisibility(manage ? View.VISIBLE : View.GONE);
        binding.flhbkz.setVisibility(managerFlag() == 1 ? View.VISIBLE : View.GONE);
        binding.flteamurl.setVisibility(isTeamQr() || manage ? View.VISIBLE : View.GONE);
        binding.qyjyLy.setVisibility(View.GONE);
        binding.zhuanshuhongbaoFl.setVisibility(View.GONE);
        binding.tvexit.setText(managerFlag() == 1 ? R.string.teamsetting_other_teamdiss : R.string.teamsetting_exit);
    }

    /** 1 群主，2 管理员，0 普通成员 */
    private int managerFlag() {
        if (mine == null) {
            return 0;
        }
        return mine.getType() == TeamMemberType.Owner ? 1 : mine.getType() == TeamMemberType.Manager ? 2 : 0;
    }

    /** 群扩展里是否展示群二维码 */
    private boolean isTeamQr() {
        if (team == null || TextUtils.isEmpty(team.getExtension())) {
            return true;
        }
        try {
            TeamExtensionBean bean = com.eltadex.lewan.utils.GsonUtils.getObjFromJSON(team.getExtension(), TeamExtensionBean.class);
            return bean == null || bean.getShowQrCode() == 1;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** 群主、管理员，或群允许被邀请人免验证时可直接邀请 */
    private boolean canInvite() {
        return managerFlag() != 0 || (team != null && team.getTeamBeInviteMode() == TeamBeInviteModeEnum.NoAuth);
    }

    private void confirm(String message, Runnable action) {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, message, getString(R.string.cancel_txt), getString(R.string.sure_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                action.run();
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    private void onLeft(boolean success) {
        if (success) {
            left();
        } else {
            ToastX.showShortToast(R.string.str_teammanager_delete_error);
        }
    }

    /** 已不在群里：告诉群聊页关闭 */
    private void left() {
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
