package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import java.io.Serializable;

/** A team member: its membership in the team and its user profile. */
public class UserInfoWithTeam implements Serializable {

  private final TeamMember teamInfo;
  private UserInfo userInfo;

  public UserInfoWithTeam(TeamMember teamInfo, UserInfo userInfo) {
    this.teamInfo = teamInfo;
    this.userInfo = userInfo;
  }

  public TeamMember getTeamInfo() {
    return teamInfo;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  /** The name shown in the team: the user's name, else the account. */
  public String getName() {
    if (userInfo != null) {
      return userInfo.getUserInfoName();
    }
    return teamInfo == null ? null : teamInfo.getAccount();
  }

  public String getAvatar() {
    return userInfo == null ? null : userInfo.getAvatar();
  }
}
