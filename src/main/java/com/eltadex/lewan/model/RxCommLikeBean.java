package com.eltadex.lewan.model;

/**
 * RxBus：动态的评论数、点赞数变化
 */
public class RxCommLikeBean {
    private String postId;
    private int commentSize;
    private int likeSize;

    public RxCommLikeBean(String postId, int commentSize, int likeSize) {
        this.postId = postId;
        this.commentSize = commentSize;
        this.likeSize = likeSize;
    }

    public String getPostId() {
        return postId;
    }

    public int getCommentSize() {
        return commentSize;
    }

    public int getLikeSize() {
        return likeSize;
    }
}
