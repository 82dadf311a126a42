/*
 * Holds a single share target, either a friend or a team. Each constructor fills one field and
 * leaves the other null, so the non-null getter shows which kind was built, as long as no setter
 * later fills the other field.
 */
package com.eltadex.lewan.model;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

public class UserShareBean {
    public FriendInfo friendInfo;
    public Team teamInfo;

    public UserShareBean(FriendInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public UserShareBean(Team teamInfo) {
        this.teamInfo = teamInfo;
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
}
