package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Objects;

/** 通讯录中的一个群，带群里最近一条消息的信息 */
public class ContactTeamBean extends BaseContactBean {

  public Team data;

  private boolean check;
  private String content;
  private String time;
  private long conversationTime;
  private MsgAttachment msgAttachment;
  private MsgTypeEnum msgTypeEnum;
  private String fromAccount;
  private String fromNick;

  public ContactTeamBean(Team data) {
    this.data = data;
    this.viewType = IViewTypeConstant.CONTACT_TEAM_LIST;
    this.paramKey = "chat_account";
    this.param = data;
  }

  @Override
  public String getTarget() {
    return null;
  }

  public boolean isCheck() {
    return check;
  }

  public void setCheck(boolean check) {
    this.check = check;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public long getConversationTime() {
    return conversationTime;
  }

  public void setConversationTime(long conversationTime) {
    this.conversationTime = conversationTime;
  }

  public MsgAttachment getMsgAttachment() {
    return msgAttachment;
  }

  public void setMsgAttachment(MsgAttachment msgAttachment) {
    this.msgAttachment = msgAttachment;
  }

  public MsgTypeEnum getMsgTypeEnum() {
    return msgTypeEnum;
  }

  public void setMsgTypeEnum(MsgTypeEnum msgTypeEnum) {
    this.msgTypeEnum = msgTypeEnum;
  }

  public String getFromAccount() {
    return fromAccount;
  }

  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }

  public String getFromNick() {
    return fromNick;
  }

  public void setFromNick(String fromNick) {
    this.fromNick = fromNick;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ContactTeamBean)) {
      return false;
    }
    Team other = ((ContactTeamBean) o).data;
    return data != null && other != null && Objects.equals(data.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    return data == null || data.getId() == null ? 0 : data.getId().hashCode();
  }
}
