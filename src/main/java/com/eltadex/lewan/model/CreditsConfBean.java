/*
 * Holds credit-system settings: on/off switches for credit tasks and invite rewards, the invite
 * reward amount and invite limit, the credit-to-Q-coin conversion rate with its minimum and
 * multiple, and invite advertisement picture addresses, one generic and one per language. Every
 * field is a boxed type or a String with a plain getter and setter, so each is null until set, and
 * no value is checked here.
 */
package com.eltadex.lewan.model;

public class CreditsConfBean {

    /**
     * Here 0 means valid, while inviteCreditsValid below uses 1 for valid; the two switches have
     * opposite polarity, so copying a check from one to the other inverts it.
     */
    private Integer creditsTaskValid;//0-有效 1-停止积分任务
    private Integer inviteCreditsValid;//0 - 无效 1- 有效
    private String inviteAdvertisementPicture;//邀请的广告图  zh_cn 简体中文  ja_jp 日文  en_us 英文  zh_tw 中文繁体     默认是 zh_cn
    private Integer inviteCreditsOnce;//一次性奖励的积分
    private Integer inviteCreditsLimitTime;//邀请注册的次数上限
    /**
     * Uses the same 0-means-valid coding as creditsTaskValid, not the coding of
     * inviteCreditsValid.
     */
    private Integer creditsValid;// 0-有效 1-停止那么积分任务
    /**
     * A Float, so rate values carry binary rounding; for example 0.1 is not held exactly.
     */
    private Float creditsToQCoinRate;//积分转Q币汇率
    /**
     * Works with the multiple below, per the field comments: with a minimum of 100 and a multiple
     * of 50, an exchange of 150 passes both rules, 120 fails the multiple rule and 50 fails the
     * minimum.
     */
    private Integer creditsToQCoinLimitMin;// 最低转换积分数
    private Integer creditsToQCoinLimitMultiple;//每次兑换的数量必须是这个数的倍数

    /**
     * The four per-language pictures below sit next to the single inviteAdvertisementPicture field
     * above; this class does not choose between them.
     */
    private String inviteAdvertisementPictureZhCn;//zh_cn 简体中文 图片
    private String inviteAdvertisementPictureZhTw;//zh_tw 繁体中文 图片
    private String inviteAdvertisementPictureJaJp;//ja_jp 日文 图片
    private String inviteAdvertisementPictureEnUs;//en_us 英文 图片

    public String getInviteAdvertisementPictureZhCn() {
        return inviteAdvertisementPictureZhCn;
    }

    public void setInviteAdvertisementPictureZhCn(String inviteAdvertisementPictureZhCn) {
        this.inviteAdvertisementPictureZhCn = inviteAdvertisementPictureZhCn;
    }

    public String getInviteAdvertisementPictureZhTw() {
        return inviteAdvertisementPictureZhTw;
    }

    public void setInviteAdvertisementPictureZhTw(String inviteAdvertisementPictureZhTw) {
        this.inviteAdvertisementPictureZhTw = inviteAdvertisementPictureZhTw;
    }

    public String getInviteAdvertisementPictureJaJp() {
        return inviteAdvertisementPictureJaJp;
    }

    public void setInviteAdvertisementPictureJaJp(String inviteAdvertisementPictureJaJp) {
        this.inviteAdvertisementPictureJaJp = inviteAdvertisementPictureJaJp;
    }

    public String getInviteAdvertisementPictureEnUs() {
        return inviteAdvertisementPictureEnUs;
    }

    public void setInviteAdvertisementPictureEnUs(String inviteAdvertisementPictureEnUs) {
        this.inviteAdvertisementPictureEnUs = inviteAdvertisementPictureEnUs;
    }

    public Integer getCreditsValid() {
        return creditsValid;
    }

    public void setCreditsValid(Integer creditsValid) {
        this.creditsValid = creditsValid;
    }

    public Float getCreditsToQCoinRate() {
        return creditsToQCoinRate;
    }

    public void setCreditsToQCoinRate(Float creditsToQCoinRate) {
        this.creditsToQCoinRate = creditsToQCoinRate;
    }

    public Integer getCreditsToQCoinLimitMin() {
        return creditsToQCoinLimitMin;
    }

    public void setCreditsToQCoinLimitMin(Integer creditsToQCoinLimitMin) {
        this.creditsToQCoinLimitMin = creditsToQCoinLimitMin;
    }

    public Integer getCreditsToQCoinLimitMultiple() {
        return creditsToQCoinLimitMultiple;
    }

    public void setCreditsToQCoinLimitMultiple(Integer creditsToQCoinLimitMultiple) {
        this.creditsToQCoinLimitMultiple = creditsToQCoinLimitMultiple;
    }

    public Integer getInviteCreditsValid() {
        return inviteCreditsValid;
    }

    public void setInviteCreditsValid(Integer inviteCreditsValid) {
        this.inviteCreditsValid = inviteCreditsValid;
    }

    public String getInviteAdvertisementPicture() {
        return inviteAdvertisementPicture;
    }

    public void setInviteAdvertisementPicture(String inviteAdvertisementPicture) {
        this.inviteAdvertisementPicture = inviteAdvertisementPicture;
    }

    public Integer getInviteCreditsOnce() {
        return inviteCreditsOnce;
    }

    public void setInviteCreditsOnce(Integer inviteCreditsOnce) {
        this.inviteCreditsOnce = inviteCreditsOnce;
    }

    public Integer getInviteCreditsLimitTime() {
        return inviteCreditsLimitTime;
    }

    public void setInviteCreditsLimitTime(Integer inviteCreditsLimitTime) {
        this.inviteCreditsLimitTime = inviteCreditsLimitTime;
    }

    public Integer getCreditsTaskValid() {
        return creditsTaskValid;
    }

    public void setCreditsTaskValid(Integer creditsTaskValid) {
        this.creditsTaskValid = creditsTaskValid;
    }
}
