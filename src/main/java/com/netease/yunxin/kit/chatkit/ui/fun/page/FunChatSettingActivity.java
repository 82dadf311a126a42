package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatSettingActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinActivity;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;

/** 单聊设置(单聊页右上角进入，参数 chat_account_id)：对方资料、与对方一起建群、聊天置顶、消息提醒 */
public class FunChatSettingActivity extends BaseActivity {

  private FunChatSettingActivityBinding binding;
  private String accountId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = FunChatSettingActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    accountId = getIntent().getStringExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID);
    if (TextUtils.isEmpty(accountId)) {
      finish();
      return;
    }
    binding.titleBarView.setOnBackIconClickListener(v -> finish());
    binding.nameTv.setText(accountId);
    binding.avatarView.setData(R.drawable.default_head_img, accountId);
    CommonRepo.getUserInfo(
        accountId,
        new FetchCallback<UserInfo>() {
          @Override
          public void onSuccess(@Nullable UserInfo param) {
            if (param != null && !TextUtils.isEmpty(param.getName())) {
              binding.nameTv.setText(param.getName());
              binding.avatarView.setData(param.getAvatar(), param.getName());
            }
          }

          @Override
          public void onFailed(int code) {}

          @Override
          public void onException(@Nullable Throwable exception) {}
        });
    binding.avatarView.setOnClickListener(v -> openUserInfo());
    binding.nameTv.setOnClickListener(v -> openUserInfo());
    binding.addIv.setOnClickListener(v -> createTeam());
    binding.pinLayout.setOnClickListener(
        v -> ChatPinActivity.launch(this, accountId, SessionTypeEnum.P2P));

    binding.stickTopSC.setChecked(
        NIMClient.getService(MsgService.class).isStickTopSession(accountId, SessionTypeEnum.P2P));
    binding.stickTopSC.setOnClickListener(
        v ->
            ConversationRepo.setStickTop(
                accountId,
                SessionTypeEnum.P2P,
                binding.stickTopSC.isChecked(),
                revertOnFailure(binding.stickTopSC)));
    binding.notifySC.setChecked(
        NIMClient.getService(FriendService.class).isNeedMessageNotify(accountId));
    binding.notifySC.setOnClickListener(
        v ->
            ConversationRepo.setNotify(
                accountId, binding.notifySC.isChecked(), revertOnFailure(binding.notifySC)));
  }

  private void openUserInfo() {
    XKitRouter.withKey("imkit://contact/userInfo.fun.page")
        .withContext(this)
        .withParam("contact_accountId", accountId)
        .withParam("userId", accountId)
        .navigate();
  }

  /** 选择联系人建群，对方已选中 */
  private void createTeam() {
    ArrayList<String> selected = new ArrayList<>();
    selected.add(accountId);
    XKitRouter.withKey("imkit://contact/selector.fun.page")
        .withContext(this)
        .withParam("contact_maxCount", 500)
        .withParam("contact_select_friends_name_enable", true)
        .withParam("selected_friends", selected)
        .navigate();
  }

  /** 设置失败时开关恢复原状 */
  private FetchCallback<Void> revertOnFailure(SwitchCompat switchView) {
    boolean checked = switchView.isChecked();
    return new FetchCallback<Void>() {
      @Override
      public void onSuccess(@Nullable Void param) {}

      @Override
      public void onFailed(int code) {
        switchView.setChecked(!checked);
        ToastX.showShortToast(R.string.chat_network_error_tip);
      }

      @Override
      public void onException(@Nullable Throwable exception) {
        onFailed(-1);
      }
    };
  }
}
