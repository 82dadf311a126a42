/*
 * Describes one wallet bill entry: its id, type, amount and resulting balance. It may also link to
 * red envelopes, groups and users, and hold nested records for a daily task, a cash withdrawal, a
 * money transfer or an authorized login app. The class has no logic, and every accessor reads or
 * writes one field directly. Most numeric fields are wrapper types and are null when unset, while
 * privateRedEnvelopeId is a primitive long that reads 0 when unset. Nothing here decides which
 * related fields carry a value, so callers must check each one for null before use.
 */
package com.eltadex.lewan.model;

public class BillBean {
    private Long id;//账单id
    private Integer walletId;//钱包ID
    private Integer type;//账单类型
    /**
     * Held in whole cents, not as a decimal amount: 1250 stands for 12.50, so showing 12.50 needs
     * a division by 100.
     */
    private Long amount;//金额（分）
    private Long balance;//账户余额（分）
    private String createTime;//账单时间
    private Long convertCoinId;//兑换红包ID

    /**
     * Boxed Long, so it can be null, unlike privateRedEnvelopeId below.
     */
    private Long groupRedEnvelopeId;//群红包主表ID
    /**
     * Primitive long: unlike the other ids it never reads null, and an unset value shows up as 0.
     */
    private long privateRedEnvelopeId;//私聊红包主表ID
    private String toGroupId;//目标群组ID
    private Integer toUserId;//目标用户ID
    private Integer isTimeout;
    private String fromUserNickname;//来源用户呢称
    private Integer fromUserId;//来源用户ID
    private String fromGroupId;//来源群组ID

    /**
     * Kept as a string next to createTime, so parse it before comparing or sorting: as strings "9"
     * sorts after "10".
     */
    private String createTimestamp;//账目创建的时间戳 字符串
    /**
     * This nested record and the next two are separate objects, and each may be null.
     */
    private TaskBean dailyTask;//日常任务信息
    private WithdrawCashBean withdrawCashRecord;//提现账单详情
    private TransferMoneyBean transferMoneyRecord;//转账账单记录
    private String coinModifyRemark;//余额变动备注

    /**
     * Another nested object, null when no login-app data was set.
     */
    private OauthAppBean oauthApp;//授权登录应用信息

    public TransferMoneyBean getTransferMoneyRecord() {
        return transferMoneyRecord;
    }

    public void setTransferMoneyRecord(TransferMoneyBean transferMoneyRecord) {
        this.transferMoneyRecord = transferMoneyRecord;
    }

    public String getCoinModifyRemark() {
        return coinModifyRemark;
    }

    public void setCoinModifyRemark(String coinModifyRemark) {
        this.coinModifyRemark = coinModifyRemark;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public TaskBean getDailyTask() {
        return dailyTask;
    }

    public void setDailyTask(TaskBean dailyTask) {
        this.dailyTask = dailyTask;
    }

    public OauthAppBean getOauthApp() {
        return oauthApp;
    }

    public void setOauthApp(OauthAppBean oauthApp) {
        this.oauthApp = oauthApp;
    }

    public WithdrawCashBean getWithdrawCashRecord() {
        return withdrawCashRecord;
    }

    public void setWithdrawCashRecord(WithdrawCashBean withdrawCashRecord) {
        this.withdrawCashRecord = withdrawCashRecord;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public String getFromGroupId() {
        return fromGroupId;
    }

    public void setFromGroupId(String fromGroupId) {
        this.fromGroupId = fromGroupId;
    }

    public Integer getToUserId() {
        return toUserId;
    }

    public void setToUserId(Integer toUserId) {
        this.toUserId = toUserId;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Integer getIsTimeout() {
        return isTimeout;
    }

    public void setIsTimeout(Integer isTimeout) {
        this.isTimeout = isTimeout;
    }

    public String getToGroupId() {
        return toGroupId;
    }

    public void setToGroupId(String toGroupId) {
        this.toGroupId = toGroupId;
    }

    public Long getGroupRedEnvelopeId() {
        return groupRedEnvelopeId;
    }

    public void setGroupRedEnvelopeId(Long groupRedEnvelopeId) {
        this.groupRedEnvelopeId = groupRedEnvelopeId;
    }

    /**
     * Returns 0, not null, when never set.
     */
    public long getPrivateRedEnvelopeId() {
        return privateRedEnvelopeId;
    }

    public void setPrivateRedEnvelopeId(long privateRedEnvelopeId) {
        this.privateRedEnvelopeId = privateRedEnvelopeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getWalletId() {
        return walletId;
    }

    public void setWalletId(Integer walletId) {
        this.walletId = walletId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Long getConvertCoinId() {
        return convertCoinId;
    }

    public void setConvertCoinId(Long convertCoinId) {
        this.convertCoinId = convertCoinId;
    }
}
