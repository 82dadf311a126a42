package com.eltadex.lewan.model;

/**
 * 群成员的邀请信息（/group/inviteInfo）
 */
public class InviteInfoBean {
    private String parentUsername;//上级
    private String inviteUsername;//邀请人

    public String getParentUsername() {
        return parentUsername;
    }

    public String getInviteUsername() {
        return inviteUsername;
    }
}
