/*
 * Describes one task: its id, a default name plus names in four locales, how many times it may be
 * completed, the reward for finishing it, and its validity and completion flags. All fields are
 * wrapper or String types, so each reads as null until set. The class only stores values; nothing
 * here picks a localized name or checks progress against the limit.
 */
package com.eltadex.lewan.model;

public class TaskBean {
    private Integer taskId; //           任务编号
    private String taskName; //           任务名称
    /**
     * The names in the four locales sit beside taskName. Choosing which one to show is left to the
     * caller.
     */
    private String taskNameZhCn; //       任务名称中文简体
    private String taskNameZhTw;  //      任务名称中文繁体   zh-TW
    private String taskNameJaJp;  //      任务名称日语   ja-JP
    private String taskNameEnUs;  //      任务名称英文  en-US
    /**
     * limitTime is the number of times the task may be completed. It is an Integer, so it may be
     * null.
     */
    private Integer limitTime; //限制次数	任务完成限制次数
    private Integer silverAmount; //赠送奖励	任务完成后给予的用户奖励
    private String createTime; //创建时间
    /**
     * isValid is an Integer flag rather than a boolean. Its code values are not interpreted here.
     */
    private Integer isValid; //是否有效
    /**
     * progressBar is kept as a String exactly as received.
     */
    private String progressBar;
    /**
     * Both completion flags are Boolean wrappers. Unboxing one in a condition while it is still
     * null throws NullPointerException.
     */
    private Boolean complete;//是否完成
    private Boolean dailyTaskCreditsReceived;//本日领取状态

    public String getTaskNameZhCn() {
        return taskNameZhCn;
    }

    public void setTaskNameZhCn(String taskNameZhCn) {
        this.taskNameZhCn = taskNameZhCn;
    }

    public String getTaskNameZhTw() {
        return taskNameZhTw;
    }

    public void setTaskNameZhTw(String taskNameZhTw) {
        this.taskNameZhTw = taskNameZhTw;
    }

    public String getTaskNameJaJp() {
        return taskNameJaJp;
    }

    public void setTaskNameJaJp(String taskNameJaJp) {
        this.taskNameJaJp = taskNameJaJp;
    }

    public String getTaskNameEnUs() {
        return taskNameEnUs;
    }

    public void setTaskNameEnUs(String taskNameEnUs) {
        this.taskNameEnUs = taskNameEnUs;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Integer getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public Integer getSilverAmount() {
        return silverAmount;
    }

    public void setSilverAmount(Integer silverAmount) {
        this.silverAmount = silverAmount;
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

    public String getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(String progressBar) {
        this.progressBar = progressBar;
    }

    public Boolean getComplete() {
        return complete;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public Boolean getDailyTaskCreditsReceived() {
        return dailyTaskCreditsReceived;
    }

    public void setDailyTaskCreditsReceived(Boolean dailyTaskCreditsReceived) {
        this.dailyTaskCreditsReceived = dailyTaskCreditsReceived;
    }
}
