package com.netease.yunxin.kit.teamkit.ui.utils.viewmodel;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

/** 群资料与当前账号在群中的成员资料 */
public class TeamWithCurrentMember {

  private final Team team;
  private final TeamMember teamMember;

  public TeamWithCurrentMember(Team team, TeamMember teamMember) {
    this.team = team;
    this.teamMember = teamMember;
  }

  public Team getTeam() {
    return team;
  }

  public TeamMember getTeamMember() {
    return teamMember;
  }
}
