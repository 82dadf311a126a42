/*
 * Holds two restriction flags, one for joining groups and one for group chat; both are boxed
 * Booleans, so each is null until set and needs a null check before unboxing.
 */
package com.eltadex.lewan.model;

public class ForBiddenInfoBean {
    private Boolean forbiddenJoinGroup;//是否禁止加群
    private Boolean forbiddenGroupChat;//是否禁止群组聊天

    public Boolean getForbiddenJoinGroup() {
        return forbiddenJoinGroup;
    }

    public void setForbiddenJoinGroup(Boolean forbiddenJoinGroup) {
        this.forbiddenJoinGroup = forbiddenJoinGroup;
    }

    public Boolean getForbiddenGroupChat() {
        return forbiddenGroupChat;
    }

    public void setForbiddenGroupChat(Boolean forbiddenGroupChat) {
        this.forbiddenGroupChat = forbiddenGroupChat;
    }
}
