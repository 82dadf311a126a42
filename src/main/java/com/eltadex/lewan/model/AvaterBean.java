/*
 * Holds one avatar file name behind a getter and setter; null until set.
 */
package com.eltadex.lewan.model;

//头像请求
public class AvaterBean {
    private String avatarFilename;

    public String getAvatarFilename() {
        return avatarFilename;
    }

    public void setAvatarFilename(String avatarFilename) {
        this.avatarFilename = avatarFilename;
    }
}
