// Stand-in for the NetEase NIM SDK's Team: a group as the IM cloud keeps it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {

    String getId();

    String getName();

    String getIcon();

    String getCreator();

    String getAnnouncement();

    String getExtension();

    int getMemberCount();

    long getCreateTime();

    VerifyTypeEnum getVerifyType();

    TeamBeInviteModeEnum getTeamBeInviteMode();

    boolean isMyTeam();

    /** Which of the group's messages notify the current account. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
