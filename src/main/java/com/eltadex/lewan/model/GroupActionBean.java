/*
 * Carries the properties of one group: gid and gname, owner and creator ids, creation time, member
 * counts and capacity, mute and add-friend switches, status, an ephemeral flag and a role. Every
 * accessor reads or writes one field directly with no checks.
 */
package com.eltadex.lewan.model;

//群组操作请求类
public class GroupActionBean {
    private String gname;
    private String gid;
    /**
     * gownerUserUid and createUserUid are separate Integer fields, so owner and creator are stored
     * independently.
     */
    private Integer gownerUserUid;//群组所有者id

    /**
     * Coded 1 for yes and 2 for no, so an unset null or a 0 matches neither; isMute uses the same
     * coding.
     */
    private Integer forbidAddFriendInGroup;//是否禁止群内加好友，1:是  2:否
    private Integer maxMemberCount;//能容纳的最大人数
    private Integer createUserUid;//创建者id
    private String createTime;//创建时间
    private Integer avatarIncludeCnt;//头像包含成员人数
    private Integer isMute;//是否全员禁言，1:是  2:否
    /**
     * Kept separate from maxMemberCount, and nothing here compares the two.
     */
    private Integer gmemberCount;
    /**
     * Only the values 1 and 2 are described; a null gstatus matches neither.
     */
    private Integer gstatus;//组群状态，1为出现系统异常，此时不能进入群组，2为正常
    private Integer isEphemeral;//是否为阅后即焚群
    /**
     * Primitive int, so it reads 0 when unset, a value outside the listed 1 and 2.
     */
    private int role;		//1 "owner"	群主  2"manager" 管理员	"member" 普通群成员。

    public Integer getIsEphemeral() {
        return isEphemeral;
    }

    public void setIsEphemeral(Integer isEphemeral) {
        this.isEphemeral = isEphemeral;
    }

    /**
     * Returns 0 rather than null if role was never set.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Integer getForbidAddFriendInGroup() {
        return forbidAddFriendInGroup;
    }

    public void setForbidAddFriendInGroup(Integer forbidAddFriendInGroup) {
        this.forbidAddFriendInGroup = forbidAddFriendInGroup;
    }

    public Integer getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(Integer maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public Integer getCreateUserUid() {
        return createUserUid;
    }

    public void setCreateUserUid(Integer createUserUid) {
        this.createUserUid = createUserUid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getAvatarIncludeCnt() {
        return avatarIncludeCnt;
    }

    public void setAvatarIncludeCnt(Integer avatarIncludeCnt) {
        this.avatarIncludeCnt = avatarIncludeCnt;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public Integer getGownerUserUid() {
        return gownerUserUid;
    }

    public void setGownerUserUid(Integer gownerUserUid) {
        this.gownerUserUid = gownerUserUid;
    }

    public Integer getGmemberCount() {
        return gmemberCount;
    }

    public void setGmemberCount(Integer gmemberCount) {
        this.gmemberCount = gmemberCount;
    }

    public Integer getGstatus() {
        return gstatus;
    }

    public void setGstatus(Integer gstatus) {
        this.gstatus = gstatus;
    }

}
