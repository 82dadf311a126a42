package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.io.Serializable;
import java.util.Objects;

/** 消息列表中的一条消息 */
public class ChatMessageBean implements Serializable {

  private final IMMessageInfo messageData;

  /** 列表中的展示类型 */
  public int viewType;

  /** 发送状态 */
  public MsgStatusEnum sendStatus = MsgStatusEnum.success;

  /** 多选状态下是否选中 */
  public boolean isSelected;

  /** 是否已撤回 */
  public boolean isRevoked;

  /** 是否为自己撤回(可重新编辑) */
  public boolean revokeMsgEdit;

  /** 撤回时间 */
  public long revokeTime;

  /** 回复消息所引用的消息 */
  public IMMessageInfo replyMessage;

  public ChatMessageBean(IMMessageInfo messageData) {
    this.messageData = messageData;
  }

  public IMMessageInfo getMessageData() {
    return messageData;
  }

  public int getViewType() {
    return viewType;
  }

  public void setViewType(int viewType) {
    this.viewType = viewType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatMessageBean)) {
      return false;
    }
    return Objects.equals(messageData, ((ChatMessageBean) o).messageData);
  }

  @Override
  public int hashCode() {
    return messageData == null ? 0 : messageData.hashCode();
  }
}
