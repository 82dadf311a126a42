// Part of the NetEase NIM SDK stand-in: a group membership read from the IM cloud.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberImpl implements TeamMember {

    private String tid;
    private String account;
    private TeamMemberType type;
    private long joinTime;
    private boolean mute;

    public static TeamMemberImpl fromJson(JsonObject o) {
        TeamMemberImpl m = new TeamMemberImpl();
        m.tid = Json.str(o, "tid");
        m.account = Json.str(o, "accid");
        m.type = Json.enumOf(TeamMemberType.class, Json.str(o, "type"), TeamMemberType.Normal);
        m.joinTime = Json.lng(o, "joinTime");
        m.mute = Json.bool(o, "mute");
        return m;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public String toString() {
        return "TeamMember{" + tid + ", " + account + ", " + type + "}";
    }
}
