package com.netease.yunxin.kit.chatkit.ui.fun;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageForwardDialogBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;

/** Fun 风格的转发目标选择 */
public class FunChatForwardSelectDialog extends ChatBaseForwardSelectDialog {

  @Override
  protected View getRootView(LayoutInflater inflater, ViewGroup container) {
    FunChatMessageForwardDialogBinding binding =
        FunChatMessageForwardDialogBinding.inflate(inflater, container, false);
    binding.p2pTv.setOnClickListener(v -> onP2PSelected());
    binding.teamTv.setOnClickListener(v -> onTeamSelected());
    binding.cancelTv.setOnClickListener(v -> dismiss());
    return binding.getRoot();
  }
}
