package com.eltadex.lewan.model;

/**
 * 用户简要信息（/auth/usersExist、关注列表）
 */
public class UsersExistBean {
    private Integer userId;//用户ID
    private String nickname;//昵称
    private String avatar;//头像
    private String remark;//备注
    private Integer addFriendNeedVerify;//加好友是否需要验证 1 需要

    public Integer getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getAddFriendNeedVerify() {
        return addFriendNeedVerify;
    }
}
