package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

/** 提示消息与通知消息：居中显示，不显示头像 */
public class FunChatTipsMessageViewHolder extends FunChatBaseMessageViewHolder {

  FunChatMessageTipViewHolderBinding textBinding;

  public FunChatTipsMessageViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding, viewType);
  }

  @Override
  public void addViewToMessageContainer() {
    textBinding =
        FunChatMessageTipViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
  }

  @Override
  protected void onLayoutConfig(ChatMessageBean messageBean) {
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams())
        .horizontalBias = 0.5f;
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageTopGroup.getLayoutParams())
        .horizontalBias = 0.5f;
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageBottomGroup.getLayoutParams())
        .horizontalBias = 0.5f;
  }

  @Override
  protected void onCommonViewVisibleConfig(ChatMessageBean messageBean) {
    super.onCommonViewVisibleConfig(messageBean);
    baseViewBinding.otherUserAvatar.setVisibility(View.INVISIBLE);
    baseViewBinding.myAvatar.setVisibility(View.INVISIBLE);
    baseViewBinding.otherUsername.setVisibility(View.GONE);
    baseViewBinding.tvTimeMy.setVisibility(View.GONE);
    baseViewBinding.tvTimeOther.setVisibility(View.GONE);
    baseViewBinding.messageStatus.setVisibility(View.GONE);
  }

  @Override
  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    super.bindData(message, lastMessage);
    textBinding.messageTipText.setText(
        MessageHelper.getMessageContent(
            parent.getContext(), message.getMessageData().getMessage()));
  }
}
