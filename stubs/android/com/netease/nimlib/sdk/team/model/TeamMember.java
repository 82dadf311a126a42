// Stand-in for the NetEase NIM SDK's TeamMember: one account's membership of a group.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

public interface TeamMember extends Serializable {

    String getTid();

    String getAccount();

    TeamMemberType getType();

    long getJoinTime();

    boolean isMute();
}
