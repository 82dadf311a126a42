package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBaseViewModel;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

/** Fun 风格的单聊页面 */
public class FunChatP2PFragment extends FunChatFragment {

  @Override
  protected void initViewModel() {
    sessionType = SessionTypeEnum.P2P;
    sessionID = getP2PAccount(getArguments());
    viewModel = new ViewModelProvider(this).get(ChatBaseViewModel.class);
    viewModel.init(sessionID, sessionType);
  }

  @Override
  protected void initToFetchData() {
    viewBinding.chattopview.tvChattitle.setText(sessionID);
    viewBinding.chattopview.ivBack.setOnClickListener(v -> requireActivity().finish());
    viewBinding.chattopview.ivChatsetting.setOnClickListener(
        v ->
            startActivity(
                new Intent(requireContext(), FunChatSettingActivity.class)
                    .putExtra(KEY_CHAT_ACCOUNT_ID, sessionID)));
    tvAudioCall.setOnClickListener(
        v -> {
          setCallViewShow();
          ChatUtils.startAudioCall(requireContext(), sessionID);
        });
    tvVideoCall.setOnClickListener(
        v -> {
          setCallViewShow();
          ChatUtils.startVideoCall(requireContext(), sessionID);
        });
    CommonRepo.getUserInfo(
        sessionID,
        new FetchCallback<UserInfo>() {
          @Override
          public void onSuccess(@Nullable UserInfo param) {
            if (param != null && !TextUtils.isEmpty(param.getName()) && viewBinding != null) {
              viewBinding.chattopview.tvChattitle.setText(param.getName());
            }
          }

          @Override
          public void onFailed(int code) {}

          @Override
          public void onException(@Nullable Throwable exception) {}
        });
    viewBinding.layoutTeamannouncement.setVisibility(View.GONE);
    loadMessages();
  }

  private void navigateUserInfo(String account) {
    XKitRouter.withKey(getUserInfoRoutePath())
        .withContext(requireContext())
        .withParam("contact_accountId", account)
        .withParam("userId", account)
        .navigate();
  }
}
