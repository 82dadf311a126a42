package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.data.ChatDatabase;
import com.netease.yunxin.kit.chatkit.ui.data.dao.ChatDraftDataDao;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;
import com.netease.yunxin.kit.chatkit.ui.databinding.DiscoverAitchildItemBinding;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationHelper;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    ConversationHelper.updateAitInfo(Collections.singletonList(sessionID), false);
    ChatDraftData draft = ChatDatabase.getInstance().getChatDraftDataDao().getChatData(sessionID);
    if (draft != null && draft.getAitAccounts() != null && draft.getAitNames() != null) {
      viewModel.getAitAccounts().addAll(draft.getAitAccounts());
      viewModel.getAitNames().addAll(draft.getAitNames());
    }
    ((EditText) viewBinding.getRoot().findViewById(R.id.inputEt))
        .addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

              @Override
              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@') {
                  showAitMembers(start + 1);
                }
              }

              @Override
              public void afterTextChanged(Editable s) {}
            });
  }

  /** 输入 @ 后选择群成员，名字接在 @ 之后 */
  private void showAitMembers(int position) {
    NIMClient.getService(TeamService.class)
        .queryMemberList(sessionID)
        .setCallback(
            new RequestCallback<List<TeamMember>>() {
              @Override
              public void onSuccess(List<TeamMember> members) {
                if (getContext() == null) {
                  return;
                }
                List<String> accounts = new ArrayList<>();
                for (TeamMember member : members) {
                  if (!TextUtils.equals(member.getAccount(), IMKitClient.account())) {
                    accounts.add(member.getAccount());
                  }
                }
                Dialog dialog = new Dialog(requireContext());
                RecyclerView list = new RecyclerView(requireContext());
                list.setLayoutManager(new LinearLayoutManager(requireContext()));
                list.setAdapter(
                    new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                      @NonNull
                      @Override
                      public RecyclerView.ViewHolder onCreateViewHolder(
                          @NonNull ViewGroup parent, int viewType) {
                        return new RecyclerView.ViewHolder(
                            DiscoverAitchildItemBinding.inflate(
                                    LayoutInflater.from(parent.getContext()), parent, false)
                                .getRoot()) {};
                      }

                      @Override
                      public void onBindViewHolder(
                          @NonNull RecyclerView.ViewHolder holder, int index) {
                        DiscoverAitchildItemBinding row =
                            DiscoverAitchildItemBinding.bind(holder.itemView);
                        String account = accounts.get(index);
                        NimUserInfo user =
                            NIMClient.getService(UserService.class).getUserInfo(account);
                        String name =
                            user == null || TextUtils.isEmpty(user.getName())
                                ? account
                                : user.getName();
                        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                          Glide.with(row.contactHeader).load(user.getAvatar()).into(row.contactHeader);
                        }
                        row.contactName.setText(name);
                        row.getRoot()
                            .setOnClickListener(
                                v -> {
                                  dialog.dismiss();
                                  EditText input = viewBinding.getRoot().findViewById(R.id.inputEt);
                                  input.getText().insert(Math.min(position, input.length()), name + " ");
                                  viewModel.getAitAccounts().add(account);
                                  viewModel.getAitNames().add(name);
                                });
                      }

                      @Override
                      public int getItemCount() {
                        return accounts.size();
                      }
                    });
                dialog.setContentView(list);
                dialog.show();
              }

              @Override
              public void onFailed(int code) {}

              @Override
              public void onException(Throwable exception) {}
            });
  }

  /** 草稿里留下 @ 的成员 */
  @Override
  public void onPause() {
    super.onPause();
    ChatDraftDataDao dao = ChatDatabase.getInstance().getChatDraftDataDao();
    ChatDraftData draft = dao.getChatData(sessionID);
    if (draft != null) {
      draft.setAitAccounts(new ArrayList<>(viewModel.getAitAccounts()));
      draft.setAitNames(new ArrayList<>(viewModel.getAitNames()));
      dao.update(draft);
    }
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
