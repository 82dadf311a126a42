package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageReplayViewBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageRevokedViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

/** Fun 风格消息条目的基类：在消息容器中处理撤回后的展示 */
public abstract class FunChatBaseMessageViewHolder extends ChatBaseMessageViewHolder {

  public FunChatMessageRevokedViewBinding revokedViewBinding;

  /** 回复消息上方引用的消息 */
  public FunChatMessageReplayViewBinding replyBinding;

  public FunChatBaseMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    if (message.replyMessage == null || message.isRevoked) {
      if (replyBinding != null) {
        replyBinding.getRoot().setVisibility(View.GONE);
      }
      return;
    }
    if (replyBinding == null) {
      replyBinding =
          FunChatMessageReplayViewBinding.inflate(
              LayoutInflater.from(parent.getContext()), baseViewBinding.messageTopGroup, true);
    }
    replyBinding.getRoot().setVisibility(View.VISIBLE);
    replyBinding.tvReply.setText(
        MessageHelper.getReplyContent(parent.getContext(), message.replyMessage));
  }

  @Override
  public void onMessageRevokeStatus(ChatMessageBean data) {
    ViewGroup container = getMessageContainer();
    for (int i = 0; i < container.getChildCount(); i++) {
      container.getChildAt(i).setVisibility(View.GONE);
    }
    if (revokedViewBinding == null) {
      revokedViewBinding =
          FunChatMessageRevokedViewBinding.inflate(
              LayoutInflater.from(parent.getContext()), container, false);
      container.addView(revokedViewBinding.getRoot());
    }
    revokedViewBinding.getRoot().setVisibility(View.VISIBLE);
    revokedViewBinding.messageText.setText(
        isReceivedMessage(data) ? "The other party recalled a message" : "You recalled a message");
    if (MessageHelper.revokeMsgIsEdit(data)) {
      revokedViewBinding.tvAction.setVisibility(View.VISIBLE);
      revokedViewBinding.tvAction.setText("Re-edit");
      revokedViewBinding.tvAction.setOnClickListener(
          v -> {
            if (itemListener != null) {
              itemListener.onReEditRevokeMessage(v, position, data);
            }
          });
    } else {
      revokedViewBinding.tvAction.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onMessageNormalStatus(ChatMessageBean data) {
    ViewGroup container = getMessageContainer();
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      boolean isRevokedView = revokedViewBinding != null && child == revokedViewBinding.getRoot();
      child.setVisibility(isRevokedView ? View.GONE : View.VISIBLE);
    }
  }
}
