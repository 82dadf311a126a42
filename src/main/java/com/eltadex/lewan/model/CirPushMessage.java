/*
 * Represents one notification about a post, either a like or a comment, told apart by messageType.
 * It stores who acted, the post and its author, the comment and reply details, and the read state.
 * The class has no logic: the full constructor copies each argument into its field, and getters
 * and setters read and write fields directly. isFriend and isOtherReply each have two accessor
 * pairs, getFriend/getIsFriend and getOtherReply/getIsOtherReply, that share one field, so a write
 * through either pair changes what both return.
 */
package com.eltadex.lewan.model;

public class CirPushMessage {
    private Long id;//消息id
    private String likeId;//点赞记录id
    private Long postId;//动态id
    private Integer userId;//点赞人id
    private String createTime;//点赞时间
    private String userNickname;//点赞人昵称
    private String userAvatar;//点赞人头像

    private Boolean isFriend;//是否好友关系

    /**
     * The post is held both as an AlbumBean object here and as postString below; nothing in this
     * class keeps the two in step, so setting one leaves the other unchanged.
     */
    private AlbumBean post;//动态信息
    private String postString;

    private String postUserNickname;//发送动态人昵称
    private String postUserAvatar;//发送动态人头像

    /**
     * commentId is a String while replyCommentId is a Long, so comparing them needs a conversion
     * first.
     */
    private String commentId;//评论id

    private Long replyCommentId;//被回复的评论id
    /**
     * An Integer like userId, so the two can be compared with equals.
     */
    private Integer replyUserId;//被回复人id
    private String text;//评论内容

    private Boolean isOtherReply;//是否回复别人

    private String replyUserNickname;//回复人昵称
    private String replyUserAvatar;//回复人头像

    /**
     * Starts at 16 for the no-argument constructor; the full constructor overwrites it with its
     * argument, so passing null there leaves messageType null rather than 16.
     */
    private Integer messageType = 16;//1评论的消息类型，16点赞的消息类型

    private Boolean isRead;//是否已读
    /**
     * Not a constructor parameter; set it through setCreateTimestamp.
     */
    private String createTimestamp;//时辍

    /**
     * Leaves every field null except messageType, which keeps its default of 16.
     */
    public CirPushMessage() {
    }


    /**
     * Takes twenty arguments in field order, but post and createTimestamp are not among them and
     * stay null until set; the arguments are positional, so swapping two of the same type, such as
     * userNickname and userAvatar, compiles without error.
     */
    public CirPushMessage(Long id, String likeId, Long postId, Integer userId, String createTime, String userNickname, String userAvatar, Boolean isFriend, String postString, String postUserNickname, String postUserAvatar, String commentId, Long replyCommentId, Integer replyUserId, String text, Boolean isOtherReply, String replyUserNickname, String replyUserAvatar, Integer messageType, Boolean isRead) {
        this.id = id;
        this.likeId = likeId;
        this.postId = postId;
        this.userId = userId;
        this.createTime = createTime;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
        this.isFriend = isFriend;
        this.postString = postString;
        this.postUserNickname = postUserNickname;
        this.postUserAvatar = postUserAvatar;
        this.commentId = commentId;
        this.replyCommentId = replyCommentId;
        this.replyUserId = replyUserId;
        this.text = text;
        this.isOtherReply = isOtherReply;
        this.replyUserNickname = replyUserNickname;
        this.replyUserAvatar = replyUserAvatar;
        this.messageType = messageType;
        this.isRead = isRead;
    }


    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getPostString() {
        return postString;
    }

    public void setPostString(String postString) {
        this.postString = postString;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    /**
     * Reads the same field as getIsFriend, so both names return the one value.
     */
    public Boolean getFriend() {
        return isFriend;
    }

    public void setFriend(Boolean friend) {
        isFriend = friend;
    }

    public AlbumBean getPost() {
        return post;
    }

    public void setPost(AlbumBean post) {
        this.post = post;
    }

    public String getPostUserNickname() {
        return postUserNickname;
    }

    public void setPostUserNickname(String postUserNickname) {
        this.postUserNickname = postUserNickname;
    }

    public String getPostUserAvatar() {
        return postUserAvatar;
    }

    public void setPostUserAvatar(String postUserAvatar) {
        this.postUserAvatar = postUserAvatar;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public Long getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(Long replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public Integer getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Integer replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Reads the same field as getIsOtherReply.
     */
    public Boolean getOtherReply() {
        return isOtherReply;
    }

    public void setOtherReply(Boolean otherReply) {
        isOtherReply = otherReply;
    }

    public String getReplyUserNickname() {
        return replyUserNickname;
    }

    public void setReplyUserNickname(String replyUserNickname) {
        this.replyUserNickname = replyUserNickname;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }

    public void setReplyUserAvatar(String replyUserAvatar) {
        this.replyUserAvatar = replyUserAvatar;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    /**
     * Writes the same field as setFriend.
     */
    public void setIsFriend(Boolean friend) {
        isFriend = friend;
    }

    public Boolean getIsOtherReply() {
        return isOtherReply;
    }

    public void setIsOtherReply(Boolean otherReply) {
        isOtherReply = otherReply;
    }

    /**
     * Boxed Boolean that is null until set, so unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean read) {
        isRead = read;
    }
}
