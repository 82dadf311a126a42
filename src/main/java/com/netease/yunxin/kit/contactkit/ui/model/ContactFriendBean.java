package com.netease.yunxin.kit.contactkit.ui.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.Locale;
import java.util.Objects;

/** 通讯录中的一个好友，带与其最近一条消息的信息 */
public class ContactFriendBean extends BaseContactBean {

  public FriendInfo data;

  private boolean isSelected;
  private boolean cannotSelected;
  private long time;
  private String conversationTime;
  private String conversationText;
  private MsgTypeEnum msgTypeEnum;
  private MsgAttachment msgAttachment;

  public ContactFriendBean(FriendInfo data) {
    this.data = data;
    this.viewType = IViewTypeConstant.CONTACT_FRIEND;
  }

  /** 名称首字母(A-Z)，其他为 # */
  @Override
  public String getTarget() {
    String name = data == null ? null : data.getName();
    if (TextUtils.isEmpty(name)) {
      return "#";
    }
    String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
    char c = first.charAt(0);
    return c >= 'A' && c <= 'Z' ? first : "#";
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public boolean isCannotSelected() {
    return cannotSelected;
  }

  public void setCannotSelected(boolean cannotSelected) {
    this.cannotSelected = cannotSelected;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public String getConversationTime() {
    return conversationTime;
  }

  public void setConversationTime(String conversationTime) {
    this.conversationTime = conversationTime;
  }

  public String getConversationText() {
    return conversationText;
  }

  public void setConversationText(String conversationText) {
    this.conversationText = conversationText;
  }

  public MsgTypeEnum getMsgTypeEnum() {
    return msgTypeEnum;
  }

  public void setMsgTypeEnum(MsgTypeEnum msgTypeEnum) {
    this.msgTypeEnum = msgTypeEnum;
  }

  public MsgAttachment getMsgAttachment() {
    return msgAttachment;
  }

  public void setMsgAttachment(MsgAttachment msgAttachment) {
    this.msgAttachment = msgAttachment;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactFriendBean)) {
      return false;
    }
    FriendInfo other = ((ContactFriendBean) o).data;
    return data != null && other != null && Objects.equals(data.getAccount(), other.getAccount());
  }

  @Override
  public int hashCode() {
    return data == null || data.getAccount() == null ? 0 : data.getAccount().hashCode();
  }
}
