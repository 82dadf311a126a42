package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;

/** Fun 风格的群聊页面 */
public class FunChatTeamFragment extends FunChatFragment {

  private static final String TEAM_SETTING_PAGE =
      "com.eltadex.lewan.imkit.team.TeamSettingActivity";

  private Team team;
  private ActivityResultLauncher<Intent> settingLauncher;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    settingLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
              // 设置页返回 type 2 表示已退出或解散群
              if (result.getResultCode() == Activity.RESULT_OK
                  && result.getData() != null
                  && result.getData().getIntExtra("type", 0) == 2) {
                requireActivity().finish();
              } else {
                showTeamInfo();
              }
            });
  }

  @Override
  protected void initViewModel() {
    sessionType = SessionTypeEnum.Team;
    sessionID = getTeamId(getArguments());
    viewModel = new ViewModelProvider(this).get(ChatBaseViewModel.class);
    viewModel.init(sessionID, sessionType);
  }

  @Override
  protected void initToFetchData() {
    viewBinding.chattopview.ivBack.setOnClickListener(v -> requireActivity().finish());
    viewBinding.chattopview.ivChatsetting.setOnClickListener(
        v -> {
          if (team == null) {
            return;
          }
          Intent intent = new Intent();
          intent.setClassName(requireContext(), TEAM_SETTING_PAGE);
          intent.putExtra("team", team);
          settingLauncher.launch(intent);
        });
    viewBinding.chattopview.ivChatannouncement.setOnClickListener(
        v -> {
          boolean show = viewBinding.layoutTeamannouncement.getVisibility() != View.VISIBLE;
          if (show && team != null && !TextUtils.isEmpty(team.getAnnouncement())) {
            viewBinding.tvTeamannouncement.setText(team.getAnnouncement());
            viewBinding.layoutTeamannouncement.setVisibility(View.VISIBLE);
          } else {
            viewBinding.layoutTeamannouncement.setVisibility(View.GONE);
          }
        });
    viewBinding.ivTeammannouncementClose.setOnClickListener(
        v -> viewBinding.layoutTeamannouncement.setVisibility(View.GONE));
    viewBinding.layoutTeamannouncement.setVisibility(View.GONE);
    showTeamInfo();
    loadMessages();
  }

  private void showTeamInfo() {
    team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionID);
    if (team == null) {
      viewBinding.chattopview.tvChattitle.setText(sessionID);
      return;
    }
    viewBinding.chattopview.tvChattitle.setText(
        team.getName() + "(" + team.getMemberCount() + ")");
  }

  @Override
  public String getSessionName() {
    return team == null ? sessionID : team.getName();
  }
}
