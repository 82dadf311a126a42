package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;

/**
 * A conversation: its recent-contact record with the other side (a user, who may be a friend, or a
 * team) as the IM SDK holds them locally.
 */
public class ConversationInfo {

  private final RecentContact recentContact;
  private final String contactId;
  private final SessionTypeEnum sessionType;
  private UserInfo userInfo;
  private FriendInfo friendInfo;
  private Team teamInfo;
  private boolean stickTop;
  private boolean mute;

  public ConversationInfo(RecentContact recentContact) {
    this.recentContact = recentContact;
    this.contactId = recentContact.getContactId();
    this.sessionType = recentContact.getSessionType();
    if (sessionType == SessionTypeEnum.Team) {
      teamInfo = NIMClient.getService(TeamService.class).queryTeamBlock(contactId);
      mute =
          teamInfo != null
              && teamInfo.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute;
    } else {
      userInfo = UserInfoProvider.getUserInfo(contactId);
      friendInfo = FriendProvider.INSTANCE.getFriendInfo(contactId);
      if (friendInfo != null) {
        friendInfo.setUserInfo(userInfo);
      }
      mute = !NIMClient.getService(FriendService.class).isNeedMessageNotify(contactId);
    }
    stickTop = NIMClient.getService(MsgService.class).isStickTopSession(contactId, sessionType);
  }

  public RecentContact getRecentContact() {
    return recentContact;
  }

  public String getContactId() {
    return contactId;
  }

  public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public FriendInfo getFriendInfo() {
    return friendInfo;
  }

  public void setFriendInfo(FriendInfo friendInfo) {
    this.friendInfo = friendInfo;
  }

  public Team getTeamInfo() {
    return teamInfo;
  }

  public void setTeamInfo(Team teamInfo) {
    this.teamInfo = teamInfo;
  }

  public boolean isStickTop() {
    return stickTop;
  }

  public void setStickTop(boolean stickTop) {
    this.stickTop = stickTop;
  }

  public boolean isMute() {
    return mute;
  }

  public void setMute(boolean mute) {
    this.mute = mute;
  }

  public boolean isTeam() {
    return sessionType == SessionTypeEnum.Team;
  }

  public long getTime() {
    return recentContact.getTime();
  }

  public int getUnreadCount() {
    return recentContact.getUnreadCount();
  }

  public String getContent() {
    return recentContact.getContent();
  }

  public MsgTypeEnum getMsgType() {
    return recentContact.getMsgType();
  }

  public MsgStatusEnum getMsgStatus() {
    return recentContact.getMsgStatus();
  }

  public MsgAttachment getAttachment() {
    return recentContact.getAttachment();
  }

  public String getFromAccount() {
    return recentContact.getFromAccount();
  }

  public String getFromNick() {
    return recentContact.getFromNick();
  }

  public String getRecentMessageId() {
    return recentContact.getRecentMessageId();
  }
}
