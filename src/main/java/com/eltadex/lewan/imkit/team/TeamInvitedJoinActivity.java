package com.eltadex.lewan.imkit.team;

import android.os.Bundle;
import android.text.TextUtils;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTeamInvitejoinBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/**
 * 群邀请卡片打开的入群页（extra teamId）：显示群信息，已在群内则进入群聊，否则申请入群
 */
public class TeamInvitedJoinActivity extends BaseActivity {
    ActivityTeamInvitejoinBinding binding;
    String teamId;
    Team team;
    boolean isJoining = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamInvitejoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra("teamId");
        binding.titleBar.setTitle(getString(R.string.join_group_txt));
        binding.titleBar.setOnBackIconClickListener(v -> finish());
        binding.joinTv.setText(R.string.join_group_txt);
        binding.joinTv.setOnClickListener(v -> join());
        if (TextUtils.isEmpty(teamId)) {
            finish();
            return;
        }
        Team local = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        if (local != null) {
            showTeam(local);
        } else {
            NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    showTeam(param);
                }

                @Override
                public void onFailed(int code) {
                    ToastX.showShortToast(getString(R.string.appui_team_not_exist));
                }

                @Override
                public void onException(Throwable exception) {
                    ToastX.showShortToast(exception.getMessage());
                }
            });
        }
    }

    private void showTeam(Team team) {
        if (team == null) {
            return;
        }
        this.team = team;
        if (TextUtils.isEmpty(team.getIcon())) {
            binding.groupHeadIv.setData(com.hblx.letu2.R.mipmap.ic_group_defaulthead, team.getName());
        } else {
            binding.groupHeadIv.setData(team.getIcon(), team.getName());
        }
        binding.groupNameTv.setText(team.getName());
        binding.groupNumberTv.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, String.valueOf(team.getMemberCount())));
        binding.joinTv.setText(team.isMyTeam() ? R.string.jinru_group_txt : R.string.join_group_txt);
    }

    private void toChat(Team team) {
        XKitRouter.withKey("imkit://chat/teamChat.fun.page")
                .withParam("chat_account", team).withContext(this).navigate();
        finish();
    }

    private void join() {
        if (team != null && team.isMyTeam()) {
            toChat(team);
            return;
        }
        if (isJoining) {
            return;
        }
        isJoining = true;
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                isJoining = false;
                toChat(param == null ? team : param);
            }

            @Override
            public void onFailed(int code) {
                isJoining = false;
                if (code == 808) {
                    ToastX.showShortToast(R.string.dendaiqueren_txt);
                } else if (code == 809) {
                    Team joined = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
                    toChat(joined == null ? team : joined);
                } else if (code == 806) {
                    ToastX.showShortToast(R.string.team_num_limit);
                } else {
                    ToastX.showShortToast("failed, error code =" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                isJoining = false;
                ToastX.showShortToast(exception.getMessage());
            }
        });
    }
}
