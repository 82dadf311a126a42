/*
 * Holds one group's record as plain fields, each with a getter and setter and no logic of its own,
 * so every value is whatever a caller last set, or null if never set. Identifiers mix types: the
 * group id is a String while the owner and creator ids are Integer, so comparing them needs a
 * conversion. Several fields are typed Object and accept any value, which leaves it to readers to
 * check the runtime type before casting.
 */
package com.eltadex.lewan.model;

public class GroupListBean {
    /** 圈子名称 */
    private String gname;
    /** 圈子编号 */
    private String gid;
    /** 圈子群状态:0-盟主转让；1-盟主授权给添加管理员;2-盟主放弃群成员被邀请；3-正常状态；11-无效数据（被清理掉）*/
    private Integer gstatus;
    /** 圈子群群主用户编号 */
    private Integer gownerUserUid;
    /** 圈子成员数量 */
    private Integer gmemberCount;
    /** 圈子公告 */
    private Object gnotice;
    /** 圈子公告最近更新时间 */
    private Object gnoticeUpdatetime;
    /** 圈子公告最近更新用户ID */
    private Object gnoticeUpdateuid;
    /** 圈子群创建者 */
    private Integer createUserUid;
    /** 圈子群创建时间 */
    private String createTime;
    /** 圈子群禁言用户ID */
    private Object forbidUserUid;
    /** 圈子群禁言时间 */
    private Object forbidTime;
    /** 圈子群禁言原因 */
    private Object firbidCause;
    /** 圈子群删除记录用户ID */
    private Object delUserUid;
    /** 圈子群删除记录时间 */
    private Object delTime;
    /** 圈子群是否将群成员的头像前几个显示为群头像 */
    private Integer avatarIncludeCnt;
    /** 圈子群是否设置为群免打扰 */
    private Integer isMute;
    /** 群内成员是否禁止加好友 */
    private Integer forbidAddFriendInGroup;
    /** 群人数上限*/
    private Integer maxMemberCount;
    /** 群名称解析结果*/
    private String showTitlte;

    public String getShowTitlte() {
        return showTitlte;
    }

    public void setShowTitlte(String showTitlte) {
        this.showTitlte = showTitlte;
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

    public Object getForbidUserUid() {
        return forbidUserUid;
    }

    public void setForbidUserUid(Object forbidUserUid) {
        this.forbidUserUid = forbidUserUid;
    }

    public Object getForbidTime() {
        return forbidTime;
    }

    public void setForbidTime(Object forbidTime) {
        this.forbidTime = forbidTime;
    }

    public Object getFirbidCause() {
        return firbidCause;
    }

    public void setFirbidCause(Object firbidCause) {
        this.firbidCause = firbidCause;
    }

    public Object getDelUserUid() {
        return delUserUid;
    }

    public void setDelUserUid(Object delUserUid) {
        this.delUserUid = delUserUid;
    }

    public Object getDelTime() {
        return delTime;
    }

    public void setDelTime(Object delTime) {
        this.delTime = delTime;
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

    public Integer getForbidAddFriendInGroup() {
        return forbidAddFriendInGroup;
    }

    public void setForbidAddFriendInGroup(Integer forbidAddFriendInGroup) {
        this.forbidAddFriendInGroup = forbidAddFriendInGroup;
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

    public Integer getGstatus() {
        return gstatus;
    }

    public void setGstatus(Integer gstatus) {
        this.gstatus = gstatus;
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

    public Object getGnotice() {
        return gnotice;
    }

    public void setGnotice(Object gnotice) {
        this.gnotice = gnotice;
    }

    public Object getGnoticeUpdatetime() {
        return gnoticeUpdatetime;
    }

    public void setGnoticeUpdatetime(Object gnoticeUpdatetime) {
        this.gnoticeUpdatetime = gnoticeUpdatetime;
    }

    public Object getGnoticeUpdateuid() {
        return gnoticeUpdateuid;
    }

    public void setGnoticeUpdateuid(Object gnoticeUpdateuid) {
        this.gnoticeUpdateuid = gnoticeUpdateuid;
    }
}
