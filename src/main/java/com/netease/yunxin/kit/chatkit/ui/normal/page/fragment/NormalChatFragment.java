package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.ChatMsgCache;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatFragmentBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.common.utils.NetworkUtils;

import java.util.ArrayList;

/** 普通风格的聊天页面基类 */
public abstract class NormalChatFragment extends ChatBaseFragment {

  protected NormalChatFragmentBinding viewBinding;

  @Override
  public View initViewAndGetRootView(LayoutInflater inflater, ViewGroup container) {
    viewBinding = NormalChatFragmentBinding.inflate(inflater, container, false);
    chatView = viewBinding.chatView;
    return viewBinding.getRoot();
  }

  @Override
  protected void initToFetchData() {
    loadMessages();
  }

  @Override
  protected ChatBaseForwardSelectDialog getForwardSelectDialog() {
    return new FunChatForwardSelectDialog();
  }

  @Override
  protected void forwardP2P() {
    ChatUtils.startP2PSelector(
        getContext(), "imkit://contact/selector.fun.page", null, forwardP2PLauncher);
  }

  @Override
  protected void forwardTeam() {
    ChatUtils.startTeamListByZhuanFa(
        getContext(), "imkit://contact/teamList.fun.page", forwardTeamLauncher1);
  }

  @Override
  public void showForwardConfirmDialog(SessionTypeEnum type, ArrayList<String> sessionIds) {
    ChatMessageForwardConfirmDialog dialog =
        ChatMessageForwardConfirmDialog.createForwardConfirmDialog(
            type, sessionIds, sessionID, true, forwardAction);
    dialog.setCallback(
        message -> {
          if (!NetworkUtils.isConnected()) {
            Toast.makeText(getContext(), R.string.chat_network_error_tip, Toast.LENGTH_SHORT)
                .show();
            return;
          }
          if (ACTION_TRANSMIT.equals(forwardAction)) {
            ChatMessageBean messageBean = getForwardMessage();
            if (messageBean != null) {
              for (String id : sessionIds) {
                viewModel.sendForwardMessage(messageBean, message, id, type);
              }
            }
          } else if (ACTION_SINGLE_FORWARD.equals(forwardAction)) {
            viewModel.sendForwardMessages(
                sessionID, message, sessionIds, type, ChatMsgCache.getMessageList());
            clearMessageMultiSelectStatus();
          }
        });
    dialog.show(getParentFragmentManager(), "ChatMessageForwardConfirmDialog");
  }
}
