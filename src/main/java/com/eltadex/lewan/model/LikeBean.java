package com.eltadex.lewan.model;

import java.io.Serializable;

/**
 * 动态的点赞
 */
public class LikeBean implements Serializable {
    private Integer userId;//点赞用户ID
    private String userNickname;//点赞用户昵称
    private String userAvatar;//点赞用户头像

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
