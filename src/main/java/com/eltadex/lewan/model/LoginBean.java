/*
 * Holds a user's profile, session tokens, privacy settings and fee rates on top of
 * RosterElementEntity. Most accessors return the stored value, but the getters for isFollow,
 * forbidQCoin, addFriendNeedVerify, allowStrangerChat, allowSearchByPhone, allowSearchById and
 * allowAddFriendByGroup replace null with a fixed default, so those calls give a non-null Integer
 * even when the field was never set. The user field nests another LoginBean and substation nests a
 * SubstationDTO, so one object can carry a second user record and a substation record.
 */
package com.eltadex.lewan.model;

public class LoginBean extends RosterElementEntity {

    /**
     * 在线状态 在线：online 忙碌busy 隐身stealth 离线offline
     */
    private String online;
    private String chatToken;
    /**
     * Same type as the enclosing class, so a record can wrap another; nothing here limits how deep
     * the nesting goes.
     */
    private LoginBean user;
    //0不是客服 1是客服
    private Integer isBiz=0;
    /**
     * Primitive doubles, so unset rates read 0.0 rather than null, and a zero rate cannot be told
     * apart from one never set.
     */
    private double mmSilverFeeRate;
    private double cashFeeRate;
    private double silverFeeRate;
    //是否允许拆娱乐网给的红包
    /**
     * 0 可拆，1下不拆
     */
    private Integer allowGiftCoin;
    /**
     * 需要验证加好友 0否，1是
     */
    private Integer addFriendNeedVerify;
    /**
     * 0不允许陌生人私聊，1允许
     */
    private Integer allowStrangerChat;
    /**
     * 0不允许使用手机号搜索，1允许
     */
    private Integer allowSearchByPhone;
    /**
     * 0不允许使用ID搜索，1允许
     */
    private Integer allowSearchById;
    /**
     * 0不允许群内加好友，1允许
     */
    private Integer allowAddFriendByGroup;
    /**
     * 0允许发Q币，1不允许
     */
    private Integer forbidQCoin;
    /**
     * 0允许发红包，转账，1不允许
     */
    private Integer forbidQCoinTransferEnvelope;
    /**
     * 0否，1是
     *根据 isFollow 标志位来判断是否 关注 还是 取消关注
     */
    private Integer isFollow;

    private String nwId;
    //域名ID后缀设置时间
    private String nwIdSetTime;
    //注册邀请码
    private String inviteCode;
    //用户上家的inviteCode,这里的值是原始邀请码
    private String invitedBy;
    //是否是客服 1是 非1否
    private Boolean isStaffService;
    /**
     * 0离线，1在线
     */
    private Integer isOnline;
    /**
     * 性别 0未知 1男 2女
     */
    private Integer userSex;
    /**
     * 用户地区
     */
    private String userRegieon;
    /**
     * 用户生日
     */
    private String birthday;

    private String headimgurl;
    /**
     * Both tokens are stored and returned as given, with no expiry or refresh logic in this class.
     */
    private String accessToken;
    private String refreshToken;

    private SubstationDTO substation;

    public String getAccessToken() {
        return accessToken;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public SubstationDTO getSubstation() {
        return substation;
    }

    public void setSubstation(SubstationDTO substation) {
        this.substation = substation;
    }

    /**
     * Static nested class, so it can be created without a LoginBean; it holds a substation's id,
     * name, status flag, admin id and two further String ids as plain fields.
     */
    public static class SubstationDTO {

        private String substationId;
        private String substationName;
        private String createTime;
        /**
         * Being a boxed Integer it can also be null, which matches neither listed value.
         */
        private Integer isValid; //是否被禁用 0启用 1禁用
        private Integer adminId;
        private String worldChatGroupId;
        private String niuniuGroupId;

        public String getSubstationId() {
            return substationId;
        }

        public void setSubstationId(String substationId) {
            this.substationId = substationId;
        }

        public String getSubstationName() {
            return substationName;
        }

        public void setSubstationName(String substationName) {
            this.substationName = substationName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getIsValid() {
            return isValid;
        }

        public void setIsValid(Integer isValid) {
            this.isValid = isValid;
        }

        public Integer getAdminId() {
            return adminId;
        }

        public void setAdminId(Integer adminId) {
            this.adminId = adminId;
        }

        public String getWorldChatGroupId() {
            return worldChatGroupId;
        }

        public void setWorldChatGroupId(String worldChatGroupId) {
            this.worldChatGroupId = worldChatGroupId;
        }

        public String getNiuniuGroupId() {
            return niuniuGroupId;
        }

        public void setNiuniuGroupId(String niuniuGroupId) {
            this.niuniuGroupId = niuniuGroupId;
        }
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    private String realName;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    private String idCard;

    public double getMmSilverFeeRate() {
        return mmSilverFeeRate;
    }

    public void setMmSilverFeeRate(double mmSilverFeeRate) {
        this.mmSilverFeeRate = mmSilverFeeRate;
    }

    public double getCashFeeRate() {
        return cashFeeRate;
    }

    public void setCashFeeRate(double cashFeeRate) {
        this.cashFeeRate = cashFeeRate;
    }

    public double getSilverFeeRate() {
        return silverFeeRate;
    }

    public void setSilverFeeRate(double silverFeeRate) {
        this.silverFeeRate = silverFeeRate;
    }


    public Integer getAllowGiftCoin() {
        return allowGiftCoin;
    }

    public void setAllowGiftCoin(Integer allowGiftCoin) {
        this.allowGiftCoin = allowGiftCoin;
    }

    public Integer getIsBiz() {
        return isBiz;
    }

    public void setIsBiz(Integer isBiz) {
        this.isBiz = isBiz;
    }

    /**
     * Returns 0 when the field is null, so an unset value reads as not followed; a fresh instance
     * gives 0, after setIsFollow(1) it gives 1, and any other stored value passes through
     * unchanged.
     */
    public Integer getIsFollow() {
        if (isFollow==null){
            return 0;
        }else {
            return isFollow;
        }

    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public LoginBean getUser() {
        return user;
    }

    public void setUser(LoginBean user) {
        this.user = user;
    }
    public String getChatToken() {
        return chatToken;
    }

    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    /**
     * Unlike getForbidQCoin just below, this returns null when unset, so unboxing it without a
     * check throws.
     */
    public Integer getForbidQCoinTransferEnvelope() {
        return forbidQCoinTransferEnvelope;
    }

    public void setForbidQCoinTransferEnvelope(Integer forbidQCoinTransferEnvelope) {
        this.forbidQCoinTransferEnvelope = forbidQCoinTransferEnvelope;
    }

    /**
     * A null field reads as 0, which the field comment gives as allowed, so an unset value does
     * not forbid.
     */
    public Integer getForbidQCoin() {
        if (forbidQCoin==null){
            return 0;
        }else {
            return forbidQCoin;
        }

    }

    public void setForbidQCoin(Integer forbidQCoin) {
        this.forbidQCoin = forbidQCoin;
    }

    public String getNwId() {
        return nwId;
    }

    public void setNwId(String nwId) {
        this.nwId = nwId;
    }

    public String getNwIdSetTime() {
        return nwIdSetTime;
    }

    public void setNwIdSetTime(String nwIdSetTime) {
        this.nwIdSetTime = nwIdSetTime;
    }

    public String getPostHomepageBackground() {
        return postHomepageBackground;
    }

    public void setPostHomepageBackground(String postHomepageBackground) {
        this.postHomepageBackground = postHomepageBackground;
    }

    private String postHomepageBackground;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInvitedBy() {
        return invitedBy;
    }

    public void setInvitedBy(String invitedBy) {
        this.invitedBy = invitedBy;
    }

    public Boolean getStaffService() {
        return isStaffService;
    }

    public void setStaffService(Boolean staffService) {
        isStaffService = staffService;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getUserSex() {
        return userSex;
    }

    public void setUserSex(Integer userSex) {
        this.userSex = userSex;
    }

    public String getUserRegieon() {
        return userRegieon;
    }

    public void setUserRegieon(String userRegieon) {
        this.userRegieon = userRegieon;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * A String here, while other records such as InviteDetailsBean hold user ids as Integer, so
     * matching them needs a conversion.
     */
    private String userUid;


    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }


    /**
     * Null reads as 1, so an unset value requires verification; this is the opposite default from
     * getAllowStrangerChat, where null reads as 0.
     */
    public Integer getAddFriendNeedVerify() {
        if (addFriendNeedVerify==null){
            return 1;
        }else {
            return addFriendNeedVerify;
        }

    }

    public void setAddFriendNeedVerify(Integer addFriendNeedVerify) {
        this.addFriendNeedVerify = addFriendNeedVerify;
    }

    /**
     * Null reads as 0, the disallowing value, so stranger chat stays off until the field is set.
     */
    public Integer getAllowStrangerChat() {
        if (allowStrangerChat==null){
            return 0;
        }else {
            return allowStrangerChat;
        }

    }

    public void setAllowStrangerChat(Integer allowStrangerChat) {
        this.allowStrangerChat = allowStrangerChat;
    }

    /**
     * Null reads as 1, so phone search is allowed until a value is set; getAllowSearchById and
     * getAllowAddFriendByGroup below default the same way.
     */
    public Integer getAllowSearchByPhone() {
        if (allowSearchByPhone==null){
            return 1;
        }else {
            return allowSearchByPhone;
        }

    }

    public void setAllowSearchByPhone(Integer allowSearchByPhone) {
        this.allowSearchByPhone = allowSearchByPhone;
    }

    public Integer getAllowSearchById() {
        if (allowSearchById==null){
            return 1;
        }else {
            return allowSearchById;
        }

    }

    public void setAllowSearchById(Integer allowSearchById) {
        this.allowSearchById = allowSearchById;
    }

    public Integer getAllowAddFriendByGroup() {
        if (allowAddFriendByGroup==null){
            return 1;
        }else {
            return allowAddFriendByGroup;
        }

    }

    public void setAllowAddFriendByGroup(Integer allowAddFriendByGroup) {
        this.allowAddFriendByGroup = allowAddFriendByGroup;
    }
}
