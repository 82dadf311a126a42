package com.eltadex.lewan.model;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.event.BaseEvent;

/**
 * 群资料（头像等）更新的事件
 */
public class TeamUpdateEvent extends BaseEvent {
    public static final String EVENT_TYPE = "TeamUpdateEvent";
    private Team team;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
