/*
 * Carries a session type code and a session id in public fields, so they can be read directly or
 * through the matching getters and setters.
 */
package com.eltadex.lewan.model;

public class MessagefcmBean {
    /**
     * 1-好友，3-群，4-红包
     */
    public int sessiontype;
    /**
     * 红包id
     */
    public String sessionid;

    public int getSessiontype() {
        return sessiontype;
    }

    public void setSessiontype(int sessiontype) {
        this.sessiontype = sessiontype;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
