/*
 * Shows a team's announcement. The team creator and managers get an editable copy with a character
 * counter and a save button; other members get read-only text. onCreate registers an observer on
 * TeamSettingViewModel and then requests the team data; the observer picks the layout from the
 * signed-in account's role. A successful save stores a per-account, per-team flag through
 * ChatDataUtils and closes the screen. A failed save goes to the network error handler. Failed
 * team data closes the screen.
 */
package com.eltadex.lewan.imkit.team;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.eltadex.lewan.R;
import com.eltadex.lewan.base.LllChatBaseActivity;
import com.eltadex.lewan.databinding.ActivityTeamannouncementBinding;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.teamkit.ui.utils.NetworkUtilsWrapper;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

public class TeamAnnouncementActivity extends LllChatBaseActivity {

    private TeamSettingViewModel teamSettingViewModel;

    ActivityTeamannouncementBinding binding;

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
        binding = ActivityTeamannouncementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The team id is required; without it the screen closes before any view model is created.
        String teamid = getIntent().getStringExtra("team_teamId");
        if (TextUtils.isEmpty(teamid)) {
            finish();
            return;
        }
        teamSettingViewModel = new TeamSettingViewModel();
        initTitleView();
        teamSettingViewModel.getTeamWithMemberData().observe(this, info-> {
            if (info.getValue() != null && info.getSuccess()) {
                Team team = info.getValue().getTeam();
                // Editing is allowed when the signed-in account created the team or holds the
                // Manager member type; any other member sees the read-only layout.
                if (team.getCreator().equals(IMKitClient.account()) || info.getValue().getTeamMember().getType() == TeamMemberType.Manager) {
                    binding.layoutTeammember.setVisibility(View.GONE);
                    binding.layoutTeammanager.setVisibility(View.VISIBLE);
                    String announcement = team.getAnnouncement();
                    // A null announcement becomes empty so that the length counter and the cursor
                    // placement below can use it.
                    if (announcement == null) {
                        announcement = "";
                    }
                    binding.editTeamannouncement.setText(announcement);
                    // The counter shows the current length over a fixed 500. For example, a
                    // 12-character announcement reads "12/500". setSelection then places the
                    // cursor at the end of the text.
                    binding.tvTextlength.setText(announcement.length() + "/500");
                    binding.editTeamannouncement.setSelection(announcement.length());
                    binding.editTeamannouncement.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Keeps the counter in step with each edit; the shown code applies no
                            // length limit of its own.
                            binding.tvTextlength.setText(s.toString().length() + "/500");
                        }
                    });
                    // Save sends whatever text is in the editor, even if unchanged, to
                    // updateTeamAnnouncement for this team.
                    binding.tvTeamannouncementSave.setOnClickListener(view-> teamSettingViewModel.updateTeamAnnouncement(team.getId(), binding.editTeamannouncement.getText().toString()));
                    teamSettingViewModel.getUpdateTeamAnnouncement().observe(this, info1-> {
                        // The flag key joins the account and the team id. For example, account u1
                        // and team t9 give "u1_showAnnouncement_t9", which is stored as true
                        // before the screen finishes.
                        if (info1.getSuccess()) {
                            // 保存该群的公告显示标记
                            ChatDataUtils.set(TeamAnnouncementActivity.this, String.format("%s_showAnnouncement_%s", IMKitClient.account(), teamid),true);

                            finish();
                        }else{
                            NetworkUtilsWrapper.handleNetworkBrokenResult(this,info1);
                        }
                    });
                } else {
                    // Members who are neither the creator nor a manager only see the announcement
                    // text, with no counter and no save.
                    binding.layoutTeammember.setVisibility(View.VISIBLE);
                    binding.layoutTeammanager.setVisibility(View.GONE);
                    binding.tvTeamannouncement.setText(team.getAnnouncement());
                }

            } else {
                // Missing or failed team data closes the screen instead of showing an empty one.
                finish();
            }
        });
        teamSettingViewModel.requestTeamData(teamid);
    }

    //初始化标题
    private void initTitleView(){
        // The back icon simply finishes, leaving any unsaved edits unsent.
        binding.titlebarTeamannouncement.setOnBackIconClickListener(view-> finish());
        binding.titlebarTeamannouncement.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
    }

}
