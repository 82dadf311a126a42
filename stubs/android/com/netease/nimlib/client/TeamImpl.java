// Part of the NetEase NIM SDK stand-in: a group read from the IM cloud.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamImpl implements Team {

    private String id;
    private String name;
    private String icon;
    private String creator;
    private String announcement;
    private String extension;
    private int memberCount;
    private long createTime;
    private VerifyTypeEnum verifyType;
    private TeamBeInviteModeEnum beInviteMode;
    private boolean myTeam;
    private TeamMessageNotifyTypeEnum notifyType;

    public static TeamImpl fromJson(JsonObject o) {
        TeamImpl t = new TeamImpl();
        t.id = Json.str(o, "tid");
        t.name = Json.str(o, "name");
        t.icon = Json.str(o, "icon");
        t.creator = Json.str(o, "owner");
        t.announcement = Json.str(o, "announcement");
        t.extension = Json.str(o, "extension");
        t.memberCount = Json.integer(o, "memberCount");
        t.createTime = Json.lng(o, "createTime");
        t.verifyType = Json.enumOf(VerifyTypeEnum.class, Json.str(o, "verifyType"), VerifyTypeEnum.Apply);
        t.beInviteMode = Json.enumOf(TeamBeInviteModeEnum.class, Json.str(o, "beInviteMode"),
            TeamBeInviteModeEnum.NoAuth);
        t.myTeam = Json.bool(o, "isMember");
        t.notifyType = Json.enumOf(TeamMessageNotifyTypeEnum.class, Json.str(o, "notifyType"),
            TeamMessageNotifyTypeEnum.All);
        return t;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public VerifyTypeEnum getVerifyType() {
        return verifyType;
    }

    @Override
    public TeamBeInviteModeEnum getTeamBeInviteMode() {
        return beInviteMode;
    }

    @Override
    public boolean isMyTeam() {
        return myTeam;
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return notifyType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TeamImpl && id != null && id.equals(((TeamImpl) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "Team{" + id + ", " + name + "}";
    }
}
