/*
 * Shows and edits a team's extra settings: its name, avatar, background, QR display, friend
 * adding, invite mode and join verification, plus entry points to owner transfer, mute list,
 * managers and dismissal. onCreate reads the Team from the intent, initView binds the UI and wires
 * clicks that send changes through the shared TeamSettingViewModel, and initData registers
 * observers for the view model's LiveData results and then requests the member list. Sub-screens
 * report back through one result launcher using integer type codes. This activity returns type 1
 * to its caller after dismissal and type 2 after a rename or any successful field update.
 */
package com.eltadex.lewan.imkit.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.eltadex.lewan.dialog.ActionConfirmDialog;
import com.eltadex.lewan.imkit.base.BaseSettingOtherActivity;
import com.eltadex.lewan.model.TeamUpdateEvent;
import com.eltadex.lewan.utils.GsonUtils;
import com.eltadex.lewan.utils.LogUtils;
import com.hblx.letu2.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.ui.model.CleanHistoryEvent;
import com.netease.yunxin.kit.chatkit.ui.model.TeamExtensionBean;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.teamkit.ui.utils.viewmodel.TeamSettingViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamOtherSettingActivity extends BaseSettingOtherActivity {
    /**
     * Intent extra key for the serialised Team, written by launch and read in onCreate.
     */
    private static final String TEAMINFO = "team";
    //是否修改过信息
    private boolean isRefresh = false;
    /**
     * Single view model for all requests; every reply arrives through the LiveData observers
     * registered in initData.
     */
    public final TeamSettingViewModel teammodel = new TeamSettingViewModel();
    /**
     * Filled by the member-list observer and handed to the transfer screen; each entry's signature
     * is reused to carry the mute flag, "1" for muted and "" otherwise.
     */
    public List<UserInfo> listmemebers = new ArrayList<>();
    /**
     * Shared by the transfer and head/background screens, whose results are handled in the
     * callback registered in onCreate.
     */
    private ActivityResultLauncher launcher;
    private Team team;
    /**
     * Set when the head screen reports type 3, so the next team reload broadcasts a
     * TeamUpdateEvent; the reload observer clears it again.
     */
    private boolean updateIcon = false;
    /**
     * Holds the QR and allow-add-friends flags, serialised back into the team's Extension field on
     * each toggle.
     */
    private TeamExtensionBean extensionBean;

    /**
     * 启动其他设置
     *
     * @param context  context
     * @param teamInfo teamInfo
     */
    public static void launch(Context context, Team teamInfo, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamOtherSettingActivity.class);
        intent.putExtra(TEAMINFO, teamInfo);
        launcher.launch(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and above the typed overload of getSerializableExtra is used; older versions
        // fall back to the untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33){
            this.team = (Team) getIntent().getSerializableExtra(TEAMINFO, Team.class);

        }else{

            this.team = (Team) getIntent().getSerializableExtra(TEAMINFO);
        }
        // Click lambdas read the launcher field only when clicked, so registering it after
        // initView still gives them the launcher.
        initView();
        initData();
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                int type = result.getData().getIntExtra("type", 0);
                // Type 1 comes from the transfer screen after a completed transfer; this screen
                // then closes and passes type 2 on to its own caller.
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                if(type == 2){//更改背景图片
                    String url = result.getData().getStringExtra("bgUrl");
                    if(!TextUtils.isEmpty(url)){
                      Glide.with(this).load(url).into(binding.forbgIv);
                    }
                }
                if(type == 3){//更改群头像
                    showLoading();
                    updateIcon=true;
                    // The reply lands in the team-with-members observer, which hides the loading
                    // view, refreshes the avatar and, because updateIcon is set, broadcasts the
                    // updated team.
                    teammodel.requestTeamData(team.getId());

                }
            }
        });
    }

    /**
     * Fills the views from the team and wires every click handler; it reads team directly, so a
     * team extra must be present.
     */
    public void initView() {
        initTitleView();
        if (this.team != null) {
            binding.tvTeamName.setText(this.team.getName());
            binding.icCleanEdit.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.team.getIcon())) {
                binding.cavAvatar.setData(this.team.getIcon(), "");
            } else {
                binding.cavAvatar.setData(R.mipmap.ic_group_defaulthead, "head", 1);
            }
        }
        binding.tvTeamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the clear icon while the name field is empty and shows it otherwise.
                String textstr = binding.tvTeamName.getText().toString();
                if (TextUtils.isEmpty(textstr)) {
                    binding.icCleanEdit.setVisibility(View.GONE);
                } else {
                    binding.icCleanEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.icCleanEdit.setOnClickListener(v -> binding.tvTeamName.setText(""));
        binding.flteamtransfer.setOnClickListener(v -> {
                // Mode 1 opens the member list for transfer with the collected members; a result
                // of type 1 is handled in the launcher callback.
                TeamMembersListActivity.launch(this, 1, team.getId(), listmemebers,launcher);
        });
        binding.fljinyan.setOnClickListener(v -> {
            Intent intent = new Intent(this, TeamMembersJinYanActivity.class);
            intent.putExtra("teamId",team.getId());
            startActivity(intent);
        });
        binding.flteamdiss.setOnClickListener(v -> {
            ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog(TeamOtherSettingActivity.this, getString(com.eltadex.lewan.R.string.teamsetting_other_teamdisstips), getString(com.eltadex.lewan.R.string.cancel_txt), getString(com.eltadex.lewan.R.string.teamsetting_other_teamdiss));
            actionConfirmDialog.setOnToActionListener(new ActionConfirmDialog.OnToActionListener() {
                @Override
                public void toSumbit() {
                    // Only a confirmed dialog dismisses the team; success reaches the dismiss
                    // observer, which returns type 1.
                    teammodel.dismissTeam(team.getId());
                }

                @Override
                public void toCancel() {

                }
            });
            actionConfirmDialog.show();
        });
        binding.flteamhead.setOnClickListener(v -> {
            TeamHeadBgSettingActivity.launch(this,team,launcher);
        });
        // The extension is parsed as JSON first. If that yields null, the text is parsed as a
        // plain integer and used as the first constructor argument with 0 as the second; for
        // example, "1" gives (1, 0). An empty extension defaults to (1, 0).
        String textStr = this.team.getExtension();
        if (!TextUtils.isEmpty(textStr)) {
            this.extensionBean = GsonUtils.getObjFromJSON(textStr, TeamExtensionBean.class);
            if(this.extensionBean==null){
                    this.extensionBean = new TeamExtensionBean(Integer.parseInt(textStr), 0);
            }
        } else {
            this.extensionBean = new TeamExtensionBean(1, 0);
        }
        // A stored flag of 1 shows as checked; the invite-mode and verify-type switches are
        // likewise checked when the enum value is 1.
        binding.swichTeamqr.setChecked(this.extensionBean.getShowQrCode() == 1);
        binding.swichTeamallowaddfriends.setChecked(this.extensionBean.getAllowAddFriends() == 1);
        binding.swichAddtype.setChecked(team.getTeamBeInviteMode().getValue() == 1);
        binding.swichJoin.setChecked(team.getVerifyType().getValue() == 1);
        // The four switch handlers share one map and never clear it, so each update request also
        // re-sends any fields set by earlier toggles.
        Map<TeamFieldEnum, Serializable> map = new HashMap<>();
        binding.swichTeamqr.setOnClickListener(v -> {
            int isCheck = binding.swichTeamqr.isChecked() ? 1 : 0;
            extensionBean.setShowQrCode(isCheck);
            map.put(TeamFieldEnum.Extension, GsonUtils.beanToJSONString(extensionBean));
            teammodel.UpdateTeamFilesExtension(team.getId(), map);
        });
        binding.swichTeamallowaddfriends.setOnClickListener(v -> {
            int isCheck = binding.swichTeamallowaddfriends.isChecked() ? 1 : 0;
            extensionBean.setAllowAddFriends(isCheck);
            map.put(TeamFieldEnum.Extension, GsonUtils.beanToJSONString(extensionBean));
            teammodel.UpdateTeamFilesExtension(team.getId(), map);
        });
        binding.swichAddtype.setOnClickListener(v -> {
            // Checked maps to NoAuth and unchecked to NeedAuth.
            TeamBeInviteModeEnum enums = binding.swichAddtype.isChecked() ? TeamBeInviteModeEnum.NoAuth : TeamBeInviteModeEnum.NeedAuth;
            map.put(TeamFieldEnum.BeInviteMode, enums);
            teammodel.UpdateTeamFilesExtension(team.getId(), map);
        });
        binding.swichJoin.setOnClickListener(v -> {
            // Checked maps to Apply and unchecked to Free.
            VerifyTypeEnum verifyTypeEnum = binding.swichJoin.isChecked() ? VerifyTypeEnum.Apply : VerifyTypeEnum.Free;
            map.put(TeamFieldEnum.VerifyType, verifyTypeEnum);
            teammodel.UpdateTeamFilesExtension(team.getId(), map);
        });
        binding.flteammanager.setOnClickListener(view -> {
            Intent intent = new Intent(this, TeamManagerActivity.class);
            intent.putExtra("team_teamId",team.getId());
            startActivity(intent);
        });
    }

    private void initTitleView() {
        binding.settingTitleBar.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        binding.settingTitleBar.getTitleTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.settingTitleBar.setOnBackIconClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Returns the given type code to the caller and closes: 1 after dismissal, 2 after a rename or
     * a field update.
     */
    public void setActivityResult(int i) {
        Intent intent = new Intent();
        intent.putExtra("type", i);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Registers the observers before requesting members so that each view model reply has a
        // handler.
        teammodel.getDismissTeamData().observe(this, booleanResultInfo -> {
            if (booleanResultInfo.getSuccess()) {
                setActivityResult(1);
            }
        });
        teammodel.getNameData().observe(this, booleanResultInfo -> {
            if (booleanResultInfo.getSuccess()) {
                setActivityResult(2);
            }
        });
        teammodel.getTeamWithMemberData().observe(this, (it) -> {
            dismissLoading();
            // A failed reload or one without a value closes the screen; on success the avatar is
            // redrawn, with the team name passed as its text argument.
            if (it.getValue() != null && it.getSuccess()) {
                this.team = it.getValue().getTeam();
                binding.cavAvatar.setData(this.team.getIcon(), this.team.getName());
                if(updateIcon){
                    TeamUpdateEvent event = new TeamUpdateEvent();
                    event.setTeam(this.team);
                    EventCenter.notifyEvent(event);
                }
                updateIcon=false;
            } else {
                finish();
            }

        });
        teammodel.getUserInfoData().observe(this, listResultInfo -> {
            if (listResultInfo.getSuccess()) {
                List<UserInfoWithTeam> list = listResultInfo.getValue();
                // Rebuilds the list on each successful reply, so repeated loads do not duplicate
                // members.
                listmemebers.clear();
                for(UserInfoWithTeam entity:list){
                    LogUtils.i("走了3333333333："+ GsonUtils.beanToJSONString(entity));
                    UserInfo baseInfo = entity.getUserInfo();
                    baseInfo.setSignature(entity.getTeamInfo().isMute() ?"1":"");
                    listmemebers.add(baseInfo);
                }
            }
        });
        teammodel.getUpdateExtensionData().observe(this, extensionBeanResultInfo -> {
            if (extensionBeanResultInfo.getSuccess()) {
                // Any successful field update marks the screen as changed, so leaving it returns
                // type 2 instead of a plain finish.
                isRefresh = true;
                Map<TeamFieldEnum, Serializable> values = extensionBeanResultInfo.getValue();
                if (values.containsKey(TeamFieldEnum.Extension)) {
                    // Each switch is set to its own current state, so a confirmed update leaves
                    // the visible toggles as the user left them.
                    binding.swichTeamqr.setChecked(binding.swichTeamqr.isChecked());
                }
                if (values.containsKey(TeamFieldEnum.VerifyType)) {
                    binding.swichJoin.setChecked(binding.swichJoin.isChecked());
                }
                if (values.containsKey(TeamFieldEnum.BeInviteMode)) {
                    binding.swichAddtype.setChecked(binding.swichAddtype.isChecked());
                }
            }
        });
        // The reply fills listmemebers through the user-info observer above.
        teammodel.requestTeamMembers(team.getId());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * If the field is non-empty and differs from the team name, a rename is sent and the screen
     * stays open until the name observer returns type 2. For example, changing "A" to "B" sends
     * the update, while a cleared field keeps "A" and falls through. Otherwise the screen returns
     * type 2 if a field update succeeded, or simply finishes.
     */
    public void onBack() {
        String str = binding.tvTeamName.getText().toString();
        if (!str.equals(this.team.getName()) && !TextUtils.isEmpty(str)) {
            teammodel.updateName(team.getId(), str);
        } else {
            if (isRefresh) {
                setActivityResult(2);
            } else {
                finish();
            }
        }
    }

    /**
     * 清除聊天记录
     */
    @Override
    public void onCleanHistory() {
        super.onCleanHistory();
        // Clears this team's message history on the server, then posts a CleanHistoryEvent so the
        // group chat screen empties as well.
        NIMClient.getService(MsgService.class).clearServerHistory(team.getId(), SessionTypeEnum.Team, false);
        // 群聊页同时清空
        EventCenter.notifyEvent(new CleanHistoryEvent(true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
