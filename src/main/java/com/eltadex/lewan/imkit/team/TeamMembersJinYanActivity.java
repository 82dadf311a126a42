/*
 * Shows the team members who are currently muted and lets the viewer lift a mute. One observer on
 * the view model's member data does all the loading. Each result rebuilds listmemebers with only
 * the muted members. It also records the viewer's own member type in manages, which the row click
 * handlers read later. Row positions from the adapter index into listmemebers, both when hiding
 * the last divider and when removing a member after an unmute.
 */
package com.eltadex.lewan.imkit.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.eltadex.lewan.R;
import com.eltadex.lewan.adapter.CommonAdapter;
import com.eltadex.lewan.adapter.ViewHolder;
import com.eltadex.lewan.databinding.ActivityTeamMembersJinyanBinding;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import java.util.ArrayList;
import java.util.List;

public class TeamMembersJinYanActivity extends BaseActivity {

    ActivityTeamMembersJinyanBinding binding;
    CommonAdapter commonAdapter;
    public final TeamSettingViewModel teammodel = new TeamSettingViewModel();
    String teamId;
    /**
     * Holds only muted members; positions passed to convert are used as indexes into it.
     */
    public List<UserInfoWithTeam> listmemebers = new ArrayList<>();
    /**
     * Member type value of the viewer, 0 until the viewer's own entry arrives; the unmute check
     * compares it with 1 and 2.
     */
    int manages = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamMembersJinyanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setTitle(getString(R.string.yijinyanchengyuan_txt));
        teamId = getIntent().getStringExtra("teamId");
        initListAdapter();


        teammodel.requestTeamMembers(teamId);
        teammodel.getUserInfoData().observe(this, result -> {
            if (result.getSuccess()) {
                List<UserInfoWithTeam> value = result.getValue();
                LogUtils.i("结果是啥：" + GsonUtils.beanToJSONString(value));


                // Cleared on each result so a repeated delivery does not append duplicates.
                // manages is taken from the viewer's own entry whether or not that entry is muted.
                listmemebers.clear();
                for (UserInfoWithTeam user : value) {

                    if (user.getUserInfo().getAccount().equals(IMKitClient.account())) {
                        manages = user.getTeamInfo().getType().getValue();
                    }

                    if (user.getTeamInfo().isMute()) {
                        listmemebers.add(user);
                    }
                }


                LogUtils.i("结果是啥1：" + GsonUtils.beanToJSONString(listmemebers));

                commonAdapter.setDates(listmemebers);
            }

        });


        binding.title.getBackImageView().setOnClickListener(view -> finish());
    }


    private void initListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvMembers.setLayoutManager(layoutManager);
        // Binds one muted member per row: display name, avatar, divider and an unmute button.
        commonAdapter = new CommonAdapter<UserInfoWithTeam>(this, R.layout.team_members_view_holder1, listmemebers) {
            @Override
            public void convert(ViewHolder holder, UserInfoWithTeam s, int postions) {
                ContactAvatarView avatarView = (ContactAvatarView) holder.getView(R.id.avatar_view);
                TextView textView = (TextView) holder.getView(R.id.tv_name);
                View lineView = holder.getView(R.id.item_line);

                String name = s.getUserInfo().getName();

                // A non-empty friend alias replaces the display name; the avatar still receives
                // the plain name.
                if (ContactRepo.isFriend(s.getUserInfo().getAccount())) {
                    String friendAlias = ContactRepo.getFriend(s.getUserInfo().getAccount()).getAlias();
                    if (!TextUtils.isEmpty(friendAlias)) {
                        name = friendAlias;
                    }
                }
                textView.setText(name);

                // Without an avatar URL a bundled default image is shown.
                if (TextUtils.isEmpty(s.getUserInfo().getAvatar())) {
                    avatarView.setData(R.mipmap.default_head_img, s.getUserInfo().getName(), 0);
                } else {
                    avatarView.setData(s.getUserInfo().getAvatar(), s.getUserInfo().getName());
                }
                avatarView.setOnClickListener(v -> {
                    startUserInfoActivity(s.getUserInfo().getAccount());
                });

                // Reset to visible first because holders are reused; e.g. with 3 rows only
                // position 2 hides its divider.
                lineView.setVisibility(View.VISIBLE);
                if (postions == listmemebers.size() - 1)
                    lineView.setVisibility(View.GONE);

                View ivEdit = holder.getView(R.id.jinyan_iv);

                // 群主可解除任何人禁言，管理员只能解除普通成员禁言
                ivEdit.setOnClickListener(v -> {
                    // Example: manages 2 with a target whose type value is 0 goes through; the
                    // same viewer on a target with value 2 gets the no-permission toast.
                    if (manages == 1 || (manages == 2 && s.getTeamInfo().getType().getValue() == 0)) {
                        NIMClient.getService(TeamService.class).muteTeamMember(teamId, s.getUserInfo().getAccount(), false);
                        // The row is dropped locally right after the unmute call is issued,
                        // without waiting for its outcome. The whole list is then redrawn so bound
                        // positions are recomputed.
                        listmemebers.remove(postions);
                        notifyDataSetChanged();

                    } else {
                        ToastUtils.showShort(getString(com.hblx.letu2.R.string.chat_no_permission));
                    }


                });

            }
        };

        binding.rvMembers.setAdapter(commonAdapter);
    }


    /**
     * Opens the shared profile page for userId in team context, passing the viewer's own account
     * as contact_accountId.
     */
    public void startUserInfoActivity(String userId) {

        XKitRouter.withKey("imkit://contact/userInfo.page")
                .withContext(this)
                .withParam("contact_accountId", IMKitClient.account())
                .withParam("userId", userId)
                .withParam("isGroup", true)
                .withParam("teamId", teamId)
                .navigate();
    }
}
