package com.eltadex.lewan.imkit.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.ActivityTeamMembers1Binding;
import com.eltadex.lewan.imkit.team.adapter.TeamMembersAdapter2;
import com.eltadex.lewan.network.Api;
import com.eltadex.lewan.network.BaseObserver;
import com.eltadex.lewan.network.Result;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群成员红包权限：逐个成员设置能否收红包、发红包（POST /group/switch），本机记住各成员当前设置
 */
public class TeamMembersList2Activity extends BaseTeamQrSettingActivity {
    ActivityTeamMembers1Binding binding;
    TeamMembersAdapter2 membersAdapter;

    public static void launch(Context context, String teamId) {
        Intent intent = new Intent(context, TeamMembersList2Activity.class);
        intent.putExtra(KEY_TEAM_ID, teamId);
        context.startActivity(intent);
    }

    @Override
    public View getContentView() {
        binding = ActivityTeamMembers1Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.color_white));
        binding.title.setTitle(getString(R.string.appui_red_packet_permission_title));
        binding.title.setOnBackIconClickListener(v -> finish());
        binding.rvMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        membersAdapter = new TeamMembersAdapter2(this, 0);
        membersAdapter.setItemClickListener(new TeamMembersAdapter2.ItemClickListener() {
            @Override
            public void onAddClick(UserInfo data, int position) {
                toUserInfo(data);
            }

            @Override
            public void onItemClick(UserInfo data, int position) {
                toUserInfo(data);
            }

            @Override
            public void onSwithType(UserInfo data, int position, boolean isHongbao, int shouhongbao, int fahongbao) {
                saveSwitch(data, position, shouhongbao, fahongbao);
            }
        });
        binding.rvMembers.setAdapter(membersAdapter);
        binding.editSelectorFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.icCleanEdit.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                showMembers(search(s.toString()));
            }
        });
        binding.icCleanEdit.setOnClickListener(v -> binding.editSelectorFriends.setText(""));

        teammodel.getUserInfoData().observe(this, result -> {
            dismissLoading();
            if (result.getSuccess()) {
                listmemebers.clear();
                selectorlist.clear();
                for (UserInfoWithTeam item : sortListMembers(result.getValue())) {
                    UserInfo userInfo = item.getUserInfo();
                    userInfo.setSignature(item.getTeamInfo() != null && item.getTeamInfo().isMute() ? "1" : "");
                    listmemebers.add(userInfo);
                    selectorlist.add(userInfo.getAccount());
                }
                showMembers(search(binding.editSelectorFriends.getText().toString()));
            }
        });
        showLoading();
        teammodel.requestTeamMembers(teamId);
    }

    private void showMembers(List<UserInfo> list) {
        membersAdapter.setData(list, false, null, teamId);
        binding.tvteammembers.setText(getString(com.hblx.letu2.R.string.fun_creategroup_members, String.valueOf(list.size())));
    }

    private List<UserInfo> search(String content) {
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>(listmemebers);
        }
        List<UserInfo> result = new ArrayList<>();
        for (UserInfo item : listmemebers) {
            String name = item.getName() == null ? "" : item.getName();
            if (ContactRepo.isFriend(item.getAccount()) && ContactRepo.getFriend(item.getAccount()) != null
                    && !TextUtils.isEmpty(ContactRepo.getFriend(item.getAccount()).getAlias())) {
                name = ContactRepo.getFriend(item.getAccount()).getAlias();
            }
            if (name.contains(content)) {
                result.add(item);
            }
        }
        return result;
    }

    private void toUserInfo(UserInfo data) {
        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(this)
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", data.getAccount())
                .withParam("teamId", teamId)
                .withParam("isGroup", true)
                .navigate();
    }

    private String switchKey(long userId, boolean isReceive) {
        return "team_redpacket_" + (isReceive ? "receive_" : "send_") + teamId + "_" + userId;
    }

    /**
     * 成员当前的红包权限（TeamMembersAdapter2 调用）
     *
     * @param isReceive true 收红包，false 发红包
     */
    public boolean getSwitchValue(long userId, boolean isReceive) {
        return DataUtils.get(this, switchKey(userId, isReceive), true);
    }

    private void saveSwitch(UserInfo data, int position, int shouhongbao, int fahongbao) {
        long userId = Long.parseLong(data.getAccount());
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", teamId);
        map.put("userId", data.getAccount());
        map.put("receiveRedPacket", shouhongbao);
        map.put("sendRedPacket", fahongbao);
        Api.getInstance().groupSwitch(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Result>() {
                    @Override
                    public void onSuccess(Result feedbackResp) {
                        DataUtils.set(TeamMembersList2Activity.this, switchKey(userId, true), shouhongbao == 1);
                        DataUtils.set(TeamMembersList2Activity.this, switchKey(userId, false), fahongbao == 1);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastX.showShortToast(msg);
                        //恢复开关
                        membersAdapter.notifyItemChanged(position);
                    }
                });
    }
}
