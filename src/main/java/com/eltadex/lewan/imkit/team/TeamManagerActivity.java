package com.eltadex.lewan.imkit.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityTeamManagerBinding;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群管理员：显示群主和管理员，群主可从普通成员中添加管理员（TeamAddManagerActivity）
 */
public class TeamManagerActivity extends LllChatBaseActivity {
    private static final int MAX_MANAGER = 10;
    ActivityTeamManagerBinding binding;
    TeamSettingViewModel teammodel;
    String teamId;
    CommonAdapter<UserInfo> managerAdapter;
    List<UserInfo> managers = new ArrayList<>();
    List<UserInfo> normals = new ArrayList<>();
    boolean isOwner = false;
    ActivityResultLauncher<Intent> launcher;

    @Override
    public int initStatusBarColor() {
        return getColor(R.color.color_titlebar);
    }

    @Override
    public int initNavigationBarColor() {
        return getColor(R.color.color_white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra("team_teamId");
        teammodel = new ViewModelProvider(this).get(TeamSettingViewModel.class);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                teammodel.requestTeamMembers(teamId);
            }
        });
        binding.title.setTitle(getString(R.string.appui_team_manager_title));
        binding.title.setOnBackIconClickListener(v -> finish());
        binding.tvTips.setText(R.string.appui_team_manager_tips);
        binding.recyclerviewManager.setLayoutManager(new LinearLayoutManager(this));
        managerAdapter = new CommonAdapter<UserInfo>(this, R.layout.item_team_manager, managers) {
            @Override
            public void convert(ViewHolder holder, UserInfo userInfo, int position) {
                ContactAvatarView avatar = holder.getView(R.id.item_avatar);
                setAvatar(avatar, userInfo);
                holder.setText(R.id.item_username, getAlias(userInfo));
                //群主可移除管理员
                holder.getView(R.id.iv_delete).setVisibility(isOwner ? View.VISIBLE : View.GONE);
                holder.getView(R.id.iv_delete).setOnClickListener(v -> removeManager(userInfo));
                holder.getView(R.id.item_line).setVisibility(position == managers.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        binding.recyclerviewManager.setAdapter(managerAdapter);

        teammodel.getUserInfoData().observe(this, result -> {
            dismissLoading();
            if (result.getSuccess() && result.getValue() != null) {
                showMembers(result.getValue());
            }
        });
        showLoading();
        teammodel.requestTeamMembers(teamId);
    }

    private void showMembers(List<UserInfoWithTeam> list) {
        managers.clear();
        normals.clear();
        UserInfo owner = null;
        for (UserInfoWithTeam item : list) {
            if (item.getTeamInfo() == null || item.getUserInfo() == null) {
                continue;
            }
            TeamMemberType type = item.getTeamInfo().getType();
            if (type == TeamMemberType.Owner) {
                owner = item.getUserInfo();
            } else if (type == TeamMemberType.Manager) {
                managers.add(item.getUserInfo());
            } else {
                normals.add(item.getUserInfo());
            }
        }
        isOwner = owner != null && TextUtils.equals(owner.getAccount(), IMKitClient.account());
        if (owner != null) {
            setAvatar(binding.avatarView, owner);
            binding.tvName.setText(getAlias(owner));
        }
        binding.tvTitlemanager.setText(getString(R.string.appui_team_manager_count, managers.size(), MAX_MANAGER));
        binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, String.valueOf(list.size())));
        binding.layoutManagerempty.setVisibility(managers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerviewManager.setVisibility(managers.isEmpty() ? View.GONE : View.VISIBLE);
        managerAdapter.setDates(managers);
        if (isOwner && managers.size() < MAX_MANAGER) {
            binding.title.setActionText(getString(R.string.appui_team_manager_add));
            binding.title.setActionListener(v -> TeamAddManagerActivity.launch(this, teamId, new ArrayList<>(normals),
                    MAX_MANAGER - managers.size(), launcher));
        } else {
            binding.title.setRightTextViewVisible(View.GONE);
        }
    }

    private void removeManager(UserInfo userInfo) {
        ActionConfirmDialog dialog = new ActionConfirmDialog(this, getString(R.string.appui_team_manager_remove, getAlias(userInfo)),
                getString(R.string.cancel_txt), getString(R.string.sure_txt));
        dialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
            @Override
            public void toSumbit() {
                showLoading();
                NIMClient.getService(TeamService.class).removeManagers(teamId, Collections.singletonList(userInfo.getAccount()))
                        .setCallback(new RequestCallback<List<TeamMember>>() {
                            @Override
                            public void onSuccess(List<TeamMember> param) {
                                teammodel.requestTeamMembers(teamId);
                            }

                            @Override
                            public void onFailed(int code) {
                                dismissLoading();
                                ToastX.showShortToast(R.string.str_teammanager_delete_error);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                dismissLoading();
                                ToastX.showShortToast(R.string.str_teammanager_delete_error);
                            }
                        });
            }

            @Override
            public void toCancel() {
            }
        });
        dialog.show();
    }

    private void setAvatar(ContactAvatarView avatar, UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            avatar.setData(R.mipmap.default_head_img, userInfo.getName(), 0);
        } else {
            avatar.setData(userInfo.getAvatar(), userInfo.getName());
        }
    }

    private String getAlias(UserInfo userInfo) {
        String name = userInfo.getName();
        if (ContactRepo.isFriend(userInfo.getAccount()) && ContactRepo.getFriend(userInfo.getAccount()) != null) {
            String alias = ContactRepo.getFriend(userInfo.getAccount()).getAlias();
            if (!TextUtils.isEmpty(alias)) {
                name = alias;
            }
        }
        return TextUtils.isEmpty(name) ? userInfo.getAccount() : name;
    }
}
