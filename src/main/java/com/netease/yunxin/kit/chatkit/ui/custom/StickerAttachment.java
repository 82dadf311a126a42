package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

/** 动态分享消息 */
public class StickerAttachment extends CustomAttachment {
    private String postId;
    private String picPath;
    private String videoPath;
    private String postContent;
    private String userId;
    private String userAvatar;
    private String userNickname;

    public StickerAttachment() {
        super(1002);
    }

    public StickerAttachment(String postId, String picPath, String videoPath, String postContent, String userId, String userAvatar, String userNickname) {
        super(1002);
        this.postId = postId;
        this.picPath = picPath;
        this.videoPath = videoPath;
        this.postContent = postContent;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            postId = data.optString("postId", null);
            picPath = data.optString("picPath", null);
            videoPath = data.optString("videoPath", null);
            postContent = data.optString("postContent", null);
            userId = data.optString("userId", null);
            userAvatar = data.optString("userAvatar", null);
            userNickname = data.optString("userNickname", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("postId", postId);
            object.put("picPath", picPath);
            object.put("videoPath", videoPath);
            object.put("postContent", postContent);
            object.put("userId", userId);
            object.put("userAvatar", userAvatar);
            object.put("userNickname", userNickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getContent() {
        return IMKitClient.getApplicationContext().getString(R.string.voom_message_txt);
    }
}
