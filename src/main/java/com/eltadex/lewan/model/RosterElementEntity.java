/*
 * Holds one user's profile and contact data as serializable string fields, with plain getters and
 * setters and a few derived reads such as the display name and friend limit. Live status is
 * broadcast. setLiveStatus, which online() and offline() also call, sends an update to every
 * Observer in one static list that all instances share, and observers join that list through
 * addLiveStatusChangeObs. clone builds a new instance and copies fields into it with doClone,
 * which subclasses can reuse by passing in their own instance.
 */
package com.eltadex.lewan.model;

import com.eltadex.lewan.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * 表示用户的联系人模型
 */
public class RosterElementEntity implements Serializable {
    /**
     * Sex is stored as these code strings. isMan tests SEX_MAN.equals(user_sex), so a null or any
     * other value counts as not male.
     */
    public final static String SEX_MAN = "1";
    public final static String SEX_WOMAN = "0";

    //用户的uid默认无效值
    public final static String DEFAULT_INVALID_UID_VALUE = "-1";

    /**
     * These live status codes are ints, while the liveStatus field holds strings. online() and
     * offline() store the string forms "1" and "0".
     */
    public final static int LIVE_STATUS_OFFLINE = 0;
    public final static int LIVE_STATUS_ONLINE = 1;


    /**
     * Every profile field is a String kept exactly as it was set. No setter parses or validates
     * its value.
     */
    protected String user_uid;
    protected String user_mail;
    protected String nickname;
    protected String user_sex;
    protected String register_time;
    protected String latest_login_time;
    protected String latest_login_ip;
    protected String liveStatus;
    /**
     * The token stays null until setToken is called.
     */
    protected String token = null;

    protected String userType;
    protected String userDesc;
    protected String maxFriend;
    protected String whatsUp;           // 个性签名
    protected String userAvatarFileName;

    //联系人属性

    protected String friendRemark;
    protected String friendMobileNum;
    protected String friendMoreDesc;
    protected String friendPicFileName;

    // 需要更新的最低版本号
    protected String mustVersion4A;
    // 需要更新的更新信息
    protected String mustVersionDesc4A;

    // 冗余字段
    protected String ex1;
    /**
     * doClone copies each of the ex fields by straight assignment.
     */
    protected String ex10;
    protected String ex11;
    protected String ex12;
    protected String ex13;
    protected String ex14;
    protected String ex15;

    /**
     * One list is shared by every RosterElementEntity, so an observer registered once hears status
     * changes from all instances. Static fields are not part of an instance's serialized state.
     */
    protected static transient List<Observer> liveStatusChangeObss = new java.util.ArrayList<Observer>();

    public RosterElementEntity() {
    }

    public String getUser_uid() {
        return user_uid;
    }

    /**
     * Some setters, such as this one, return this so calls can be chained, for example new
     * RosterElementEntity().setUser_uid(uid).setNickname(name). The setters that return void end a
     * chain.
     */
    public RosterElementEntity setUser_uid(String user_uid) {
        this.user_uid = user_uid;
        return this;
    }

    public String getUser_mail() {
        return user_mail;
    }

    public RosterElementEntity setUser_mail(String user_mail) {
        this.user_mail = user_mail;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Prefers the remark the owner gave this contact and falls back to the nickname when
     * CommonUtils reports the remark empty. For example, with friendRemark "Bob" and nickname
     * "bob_88" it returns "Bob"; with friendRemark null it returns "bob_88".
     */
    public String getNickNameWithRemark() {
        return CommonUtils.isStringEmpty(friendRemark, true) ? nickname : friendRemark;
    }

    public RosterElementEntity setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public RosterElementEntity setUser_sex(String user_sex) {
        this.user_sex = user_sex;
        return this;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getLatest_login_time() {
        return latest_login_time;
    }

    public void setLatest_login_time(String latest_login_time) {
        this.latest_login_time = latest_login_time;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    /**
     * The field is stored before observers are notified. Each observer then gets update(null,
     * {nickname, liveStatus, user_uid}), with no Observable argument. liveStatus + "" turns a null
     * status into the text "null". Observers are notified even when the new value equals the old
     * one.
     */
    public RosterElementEntity setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
        if (getLiveStatusChangeObss().size() > 0) {
            for (Observer observer : getLiveStatusChangeObss()) {
                observer.update(null, new String[]{nickname, liveStatus + "", user_uid});
            }
        }
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String tokenforIM) {
        this.token = tokenforIM;
    }

    /**
     * Compares against "1", the same string that online() stores.
     */
    public boolean isOnline() {
        return liveStatus.equals("1");
    }

    /**
     * Goes through setLiveStatus, so every registered observer is notified.
     */
    public void online() {
        setLiveStatus("1");
    }

    public void offline() {
        setLiveStatus("0");
    }

    public boolean isMan() {
        return SEX_MAN.equals(user_sex);
    }

    /**
     * Views that show the object through toString display the nickname, which may be null.
     */
    @Override
    public String toString() {
        return nickname;
    }

    public String getEx1() {
        return ex1;
    }

    public void setEx1(String ex1) {
        this.ex1 = ex1;
    }

    public String getMustVersion4A() {
        return mustVersion4A;
    }

    public void setMustVersion4A(String mustVersion4A) {
        this.mustVersion4A = mustVersion4A;
    }

    public String getMustVersionDesc4A() {
        return mustVersionDesc4A;
    }

    public void setMustVersionDesc4A(String mustVersionDesc4A) {
        this.mustVersionDesc4A = mustVersionDesc4A;
    }

    public String getUserAvatarFileName() {
        return userAvatarFileName;
    }

    public void setUserAvatarFileName(String userAvatarFileName) {
        this.userAvatarFileName = userAvatarFileName;
    }

    public String getWhatsUp() {
        return whatsUp;
    }

    public void setWhatsUp(String whatsUp) {
        this.whatsUp = whatsUp;
    }

    public String getMaxFriend() {
        // A missing value and the literal text "null" both fall back to "500". For example,
        // maxFriend "200" returns "200", while null or "null" returns "500".
        if (maxFriend == null || maxFriend.equals("null")) {
            return "500";
        }
        return maxFriend;
    }

    public void setMaxFriend(String maxFriend) {
        this.maxFriend = maxFriend;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLatest_login_ip() {
        return latest_login_ip;
    }

    public void setLatest_login_ip(String latest_login_ip) {
        this.latest_login_ip = latest_login_ip;
    }

    public String getEx10() {
        return ex10;
    }

    public void setEx10(String ex10) {
        this.ex10 = ex10;
    }

    public Object getEx11() {
        return ex11;
    }

    public void setEx11(String ex11) {
        this.ex11 = ex11;
    }

    public String getEx12() {
        return ex12;
    }

    public void setEx12(String ex12) {
        this.ex12 = ex12;
    }

    public String getEx13() {
        return ex13;
    }

    public void setEx13(String ex13) {
        this.ex13 = ex13;
    }

    public String getEx14() {
        return ex14;
    }

    public void setEx14(String ex14) {
        this.ex14 = ex14;
    }

    public String getEx15() {
        return ex15;
    }

    public void setEx15(String ex15) {
        this.ex15 = ex15;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getFriendMobileNum() {
        return friendMobileNum;
    }

    public void setFriendMobileNum(String friendMobileNum) {
        this.friendMobileNum = friendMobileNum;
    }

    public String getFriendMoreDesc() {
        return friendMoreDesc;
    }

    public void setFriendMoreDesc(String friendMoreDesc) {
        this.friendMoreDesc = friendMoreDesc;
    }

    public String getFriendPicFileName() {
        return friendPicFileName;
    }

    public void setFriendPicFileName(String friendPicFileName) {
        this.friendPicFileName = friendPicFileName;
    }

    /**
     * 本方法实现的是简单复制操作。
     * <p/>
     * 所有的属性将被直接赋值复制到newObj里，
     * 如果是复杂的对象属性，请继承实现此方法.
     */
    protected RosterElementEntity doClone(RosterElementEntity newObj) {
        // A null argument is returned as null and nothing is copied.
        if (newObj != null) {
            newObj.setEx1(this.ex1);
            newObj.setEx10(this.ex10);
            newObj.setEx11(this.ex11);
            newObj.setEx12(this.ex12);
            newObj.setEx13(this.ex13);
            newObj.setEx14(this.ex14);
            newObj.setEx15(this.ex15);
            newObj.setMustVersion4A(this.mustVersion4A);
            newObj.setMustVersionDesc4A(this.mustVersionDesc4A);

            newObj.setUserAvatarFileName(this.userAvatarFileName);
            newObj.setWhatsUp(this.whatsUp);
            newObj.setMaxFriend(this.maxFriend);
            newObj.setUserDesc(this.userDesc);
            newObj.setUserType(this.userType);

            // The uid and nickname are copied before setLiveStatus runs below, so the status event
            // fired during the copy carries the copied nickname and uid.
            newObj.setUser_uid(this.user_uid);
            newObj.setUser_mail(this.user_mail);
            newObj.setNickname(this.nickname);
            newObj.setUser_sex(this.user_sex);
            newObj.setRegister_time(this.register_time);
            newObj.setLatest_login_time(this.latest_login_time);
            // Because this goes through the observing setter, cloning an entity notifies every
            // registered observer.
            newObj.setLiveStatus(this.liveStatus);
            newObj.setToken(this.token);

            newObj.setFriendRemark(friendRemark);
            newObj.setFriendMobileNum(friendMobileNum);
            newObj.setFriendMoreDesc(friendMoreDesc);

            newObj.setFriendPicFileName(friendPicFileName);
        }
        return newObj;
    }

    @Override
    public Object clone() {
        // Always builds a plain RosterElementEntity, so a subclass has to override clone to get a
        // copy of its own type, then pass that instance to doClone.
        RosterElementEntity ret = new RosterElementEntity();

        return doClone(ret);
    }

    /**
     * A null observer is ignored. Duplicates are not checked, so an observer added twice gets two
     * calls per status change.
     */
    public static void addLiveStatusChangeObs(Observer liveStatusChangeObs) {
        if (liveStatusChangeObs != null)
            liveStatusChangeObss.add(liveStatusChangeObs);
    }

    /**
     * A null observer is ignored. List.remove drops only the first matching entry, so an observer
     * added twice must be removed twice.
     */
    public static void removeLiveStatusChangeObs(Observer liveStatusChangeObs) {
        if (liveStatusChangeObs != null)
            liveStatusChangeObss.remove(liveStatusChangeObs);
    }

    /**
     * Returns the shared list itself. Adding to or clearing it through this reference changes who
     * is notified.
     */
    public static List<Observer> getLiveStatusChangeObss() {
        return liveStatusChangeObss;
    }
}
