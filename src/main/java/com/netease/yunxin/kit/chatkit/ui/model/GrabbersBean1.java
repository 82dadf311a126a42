/*
 * Variant of GrabbersBean with every field stored as a String and filled through a single
 * constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.io.Serializable;

public class GrabbersBean1 implements Serializable {

    /**
     * Because the id, uid and amount are Strings, no numeric check happens, and a value such as
     * "abc" is stored as is.
     */
    private String redEnvelopeId;
    private String grabberUid;
    private String grabAmount;
    private String grabTime;
    private String grabberNickname;
    private String grabberAvatar;

    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles. Example:
     * swapping grabAmount and grabberUid silently stores the uid as the amount. There is no
     * no-argument constructor.
     */
    public GrabbersBean1(String redEnvelopeId, String grabberUid, String grabAmount, String grabTime, String grabberNickname, String grabberAvatar) {
        this.redEnvelopeId = redEnvelopeId;
        this.grabberUid = grabberUid;
        this.grabAmount = grabAmount;
        this.grabTime = grabTime;
        this.grabberNickname = grabberNickname;
        this.grabberAvatar = grabberAvatar;
    }

    public String getGrabberAvatar() {
        return grabberAvatar;
    }

    public void setGrabberAvatar(String grabberAvatar) {
        this.grabberAvatar = grabberAvatar;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getGrabberUid() {
        return grabberUid;
    }

    public void setGrabberUid(String grabberUid) {
        this.grabberUid = grabberUid;
    }

    public String getGrabAmount() {
        return grabAmount;
    }

    public void setGrabAmount(String grabAmount) {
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
