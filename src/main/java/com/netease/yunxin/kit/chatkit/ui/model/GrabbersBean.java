/*
 * Serializable record of one grab: envelope id, grabber uid, amount, time, nickname and avatar.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.io.Serializable;

/**
 * Only the default constructor exists, so every field starts null until its setter runs.
 */
public class GrabbersBean implements Serializable {

    /**
     * Boxed numeric types let unset values stay null; unboxing a null one throws.
     */
    private Long redEnvelopeId;
    private Integer grabberUid;
    private Integer grabAmount;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String grabTime;
    private String grabberNickname;
    private String grabberAvatar;

    public String getGrabberAvatar() {
        return grabberAvatar;
    }

    public void setGrabberAvatar(String grabberAvatar) {
        this.grabberAvatar = grabberAvatar;
    }

    public Long getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(Long redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public Integer getGrabberUid() {
        return grabberUid;
    }

    public void setGrabberUid(Integer grabberUid) {
        this.grabberUid = grabberUid;
    }

    public Integer getGrabAmount() {
        return grabAmount;
    }

    public void setGrabAmount(Integer grabAmount) {
        this.grabAmount = grabAmount;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public String getGrabberNickname() {
        return grabberNickname;
    }

    public void setGrabberNickname(String grabberNickname) {
        this.grabberNickname = grabberNickname;
    }
}
