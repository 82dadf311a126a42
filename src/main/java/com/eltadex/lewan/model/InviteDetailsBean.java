/*
 * Records one invitation entry: the inviting and invited user ids, a credit amount, a creation
 * time held both as text and as a number, and the invited user's LoginBean. Fields are only stored
 * and returned, with no check that invitedUserId matches the id inside invitedUser, which
 * LoginBean holds as a String.
 */
package com.eltadex.lewan.model;

public class InviteDetailsBean {

    private Long detailId;
    private Integer inviteUserId;
    private Integer invitedUserId;
    private Integer creditsAmount;
    private String createTime;
    /**
     * createTime and createTimestamp are kept independently; nothing here derives one from the
     * other, so they disagree if only one is set.
     */
    private Long createTimestamp;
    private LoginBean invitedUser;

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Integer getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(Integer inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public Integer getInvitedUserId() {
        return invitedUserId;
    }

    public void setInvitedUserId(Integer invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public Integer getCreditsAmount() {
        return creditsAmount;
    }

    public void setCreditsAmount(Integer creditsAmount) {
        this.creditsAmount = creditsAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public LoginBean getInvitedUser() {
        return invitedUser;
    }

    public void setInvitedUser(LoginBean invitedUser) {
        this.invitedUser = invitedUser;
    }
}
