package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatTimeFormatUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

/** Fun 风格标记消息列表中条目的基类：发送者、时间与更多按钮 */
public abstract class FunChatBasePinViewHolder extends ChatBaseViewHolder {

  public FunChatBasePinViewHolderBinding baseViewBinding;

  public FunChatBasePinViewHolder(@NonNull FunChatBasePinViewHolderBinding binding, int viewType) {
    super(binding.getRoot(), viewType);
    this.baseViewBinding = binding;
    addContainer();
  }

  /** 子类把消息内容的视图加入容器 */
  public abstract void addContainer();

  public ViewGroup getContainer() {
    return baseViewBinding.messageContainer;
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    super.onBindData(message, position);
    IMMessage imMessage = message.getMessageData().getMessage();
    UserInfo userInfo = UserInfoProvider.getUserInfo(imMessage.getFromAccount());
    String name = userInfo != null ? userInfo.getName() : imMessage.getFromNick();
    if (TextUtils.isEmpty(name)) {
      name = imMessage.getFromAccount();
    }
    baseViewBinding.otherUsername.setText(name);
    if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
      baseViewBinding.messageAvatar.setData(userInfo.getAvatar(), name);
    } else {
      baseViewBinding.messageAvatar.setData(R.drawable.default_head_img, name);
    }
    baseViewBinding.tvTime.setText(
        ChatTimeFormatUtils.formatMillisecond(parent.getContext(), imMessage.getTime()));
    baseViewBinding.ivMoreAction.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onMessageLongClick(v, position, message);
          }
        });
    baseViewBinding.messageContainer.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onViewClick(v, position, message);
          }
        });
  }
}
