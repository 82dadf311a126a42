package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatTimeFormatUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天消息条目的基类：头像、昵称、时间、发送状态、多选框与左右对齐由基类处理，消息内容由子类放入
 * messageContainer。
 */
public abstract class ChatBaseMessageViewHolder extends ChatBaseViewHolder {

  /** 两条消息间隔超过该时长时显示时间 */
  private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

  public ChatBaseMessageViewHolderBinding baseViewBinding;

  /** 列表是否处于多选状态 */
  public boolean isMultiSelect;

  public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
    super(binding.getRoot(), viewType);
    this.baseViewBinding = binding;
    this.parent = binding.getRoot();
    addViewToMessageContainer();
  }

  /** 子类把消息内容的视图加入 messageContainer */
  public abstract void addViewToMessageContainer();

  public ViewGroup getMessageContainer() {
    return baseViewBinding.messageContainer;
  }

  public void onBindData(ChatMessageBean message, ChatMessageBean lastMessage, int position) {
    this.position = position;
    bindData(message, lastMessage);
  }

  @Override
  public void onBindData(ChatMessageBean message, int position) {
    onBindData(message, null, position);
  }

  public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
    currentMessage = message;
    onLayoutConfig(message);
    onCommonViewVisibleConfig(message);
    setTime(message, lastMessage);
    setUserInfo(message);
    setStatus(message);
    setSelectStatus(message);
    setClickListener(message);
    setRevokeStatus(message);
  }

  /** 是否为收到的消息 */
  protected boolean isReceivedMessage(ChatMessageBean message) {
    return !TextUtils.equals(
        message.getMessageData().getMessage().getFromAccount(), IMKitClient.account());
  }

  /** 收到的消息靠左，发出的消息靠右 */
  protected void onLayoutConfig(ChatMessageBean messageBean) {
    float bias = isReceivedMessage(messageBean) ? 0f : 1f;
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageContainer.getLayoutParams())
        .horizontalBias = bias;
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageTopGroup.getLayoutParams())
        .horizontalBias = bias;
    ((ConstraintLayout.LayoutParams) baseViewBinding.messageBottomGroup.getLayoutParams())
        .horizontalBias = bias;
  }

  /** 头像、昵称与消息旁时间的显示 */
  protected void onCommonViewVisibleConfig(ChatMessageBean messageBean) {
    boolean received = isReceivedMessage(messageBean);
    IMMessage message = messageBean.getMessageData().getMessage();
    baseViewBinding.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.INVISIBLE);
    baseViewBinding.myAvatar.setVisibility(received ? View.INVISIBLE : View.VISIBLE);
    baseViewBinding.otherUsername.setVisibility(
        received && message.getSessionType() == SessionTypeEnum.Team ? View.VISIBLE : View.GONE);
    baseViewBinding.myName.setVisibility(View.GONE);
    baseViewBinding.tvTimeOther.setVisibility(received ? View.VISIBLE : View.GONE);
    baseViewBinding.tvTimeMy.setVisibility(received ? View.GONE : View.VISIBLE);
    baseViewBinding.messageStatus.setVisibility(received ? View.GONE : View.VISIBLE);
  }

  protected void setTime(ChatMessageBean message, ChatMessageBean lastMessage) {
    long time = message.getMessageData().getMessage().getTime();
    if (lastMessage == null
        || time - lastMessage.getMessageData().getMessage().getTime() > SHOW_TIME_INTERVAL) {
      baseViewBinding.tvTime.setVisibility(View.VISIBLE);
      baseViewBinding.tvTime.setText(
          ChatTimeFormatUtils.formatMillisecond(parent.getContext(), time));
    } else {
      baseViewBinding.tvTime.setVisibility(View.GONE);
    }
    String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    baseViewBinding.tvTimeMy.setText(hourMinute);
    baseViewBinding.tvTimeOther.setText(hourMinute);
  }

  protected void setUserInfo(ChatMessageBean messageBean) {
    IMMessage message = messageBean.getMessageData().getMessage();
    if (isReceivedMessage(messageBean)) {
      UserInfo userInfo = messageBean.getMessageData().getFromUser();
      if (userInfo == null) {
        userInfo = UserInfoProvider.getUserInfo(message.getFromAccount());
      }
      String name = message.getFromNick();
      String avatar = null;
      if (userInfo != null) {
        name = userInfo.getName();
        avatar = userInfo.getAvatar();
      }
      if (TextUtils.isEmpty(name)) {
        name = message.getFromAccount();
      }
      baseViewBinding.otherUsername.setText(name);
      if (TextUtils.isEmpty(avatar)) {
        baseViewBinding.otherUserAvatar.setData(R.drawable.default_head_img, name);
      } else {
        baseViewBinding.otherUserAvatar.setData(avatar, name);
      }
    } else {
      UserInfo self = IMKitClient.getUserInfo();
      String name = self == null ? IMKitClient.account() : self.getName();
      String avatar = self == null ? null : self.getAvatar();
      baseViewBinding.myName.setText(name);
      if (TextUtils.isEmpty(avatar)) {
        baseViewBinding.myAvatar.setData(R.drawable.default_head_img, name);
      } else {
        baseViewBinding.myAvatar.setData(avatar, name);
      }
    }
  }

  /** 发送中与发送失败的状态 */
  protected void setStatus(ChatMessageBean messageBean) {
    MsgStatusEnum status = messageBean.sendStatus;
    baseViewBinding.messageSending.setVisibility(
        status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
    if (status == MsgStatusEnum.fail) {
      baseViewBinding.ivStatus.setVisibility(View.VISIBLE);
      baseViewBinding.ivStatus.setImageResource(android.R.drawable.stat_notify_error);
    } else {
      baseViewBinding.ivStatus.setVisibility(View.GONE);
    }
  }

  protected void setSelectStatus(ChatMessageBean messageBean) {
    baseViewBinding.rbSelector.setOnCheckedChangeListener(null);
    baseViewBinding.rbSelector.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
    baseViewBinding.rbSelector.setChecked(messageBean.isSelected);
    baseViewBinding.rbSelector.setOnCheckedChangeListener(
        (buttonView, isChecked) -> {
          messageBean.isSelected = isChecked;
          if (itemListener != null) {
            itemListener.onMessageSelect(messageBean, isChecked);
          }
        });
  }

  protected void setClickListener(ChatMessageBean messageBean) {
    baseViewBinding.otherUserAvatar.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onUserIconClick(v, position, messageBean);
          }
        });
    baseViewBinding.myAvatar.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onSelfIconClick(v, position, messageBean);
          }
        });
    baseViewBinding.ivStatus.setOnClickListener(
        v -> {
          if (itemListener != null) {
            itemListener.onSendFailBtnClick(v, position, messageBean);
          }
        });
    baseViewBinding.messageContainer.setOnLongClickListener(
        v -> itemListener != null && itemListener.onMessageLongClick(v, position, messageBean));
    for (int i = 0; i < baseViewBinding.messageContainer.getChildCount(); i++) {
      View child = baseViewBinding.messageContainer.getChildAt(i);
      child.setOnLongClickListener(
          v -> itemListener != null && itemListener.onMessageLongClick(v, position, messageBean));
    }
  }

  private void setRevokeStatus(ChatMessageBean messageBean) {
    if (messageBean.isRevoked) {
      onMessageRevokeStatus(messageBean);
    } else {
      onMessageNormalStatus(messageBean);
    }
  }

  /** 消息已撤回时的展示 */
  public void onMessageRevokeStatus(ChatMessageBean data) {}

  /** 消息未撤回时的展示(复用条目时恢复消息内容) */
  protected void onMessageNormalStatus(ChatMessageBean data) {}
}
