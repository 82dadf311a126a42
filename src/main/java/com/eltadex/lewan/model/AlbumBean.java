package com.eltadex.lewan.model;

import java.io.Serializable;
import java.util.List;

/**
 * 动态（圈子）
 */
public class AlbumBean implements Serializable {
    private String postId;//动态ID
    private Integer userId;//发布者用户ID
    private String userNickname;//发布者昵称
    private String userAvatar;//发布者头像
    private String text;//文字内容
    private Integer type;//类型 1-图片；2-视频
    private String picture1;//图片1
    private String picture2;//图片2
    private String picture3;//图片3
    private String picture4;//图片4
    private String picture5;//图片5
    private String picture6;//图片6
    private String picture7;//图片7
    private String picture8;//图片8
    private String picture9;//图片9
    private String video;//视频
    private List<LikeBean> likes;//点赞列表
    private List<CommentBean> comments;//评论列表
    private String createTime;//发布时间
    private int isDelete;//是否已删除 1-已删除
    private int visible;//可见范围
    private String positionName;//位置名称

    public String getPostId() {
        return postId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getText() {
        return text;
    }

    public Integer getType() {
        return type;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public String getPicture4() {
        return picture4;
    }

    public String getPicture5() {
        return picture5;
    }

    public String getPicture6() {
        return picture6;
    }

    public String getPicture7() {
        return picture7;
    }

    public String getPicture8() {
        return picture8;
    }

    public String getPicture9() {
        return picture9;
    }

    public String getVideo() {
        return video;
    }

    public List<LikeBean> getLikes() {
        return likes;
    }

    public List<CommentBean> getComments() {
        return comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getVisible() {
        return visible;
    }

    public String getPositionName() {
        return positionName;
    }
}
