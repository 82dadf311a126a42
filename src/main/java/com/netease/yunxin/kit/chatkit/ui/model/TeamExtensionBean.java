/*
 * Holds two int flags for a team: showQrCode and allowAddFriends.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class TeamExtensionBean {

    /**
     * showQrCode : 1
     * allowAddFriends : 1
     */

    private int showQrCode=1;
    /**
     * The initializers of 1 do not act as defaults for callers. The only constructor overwrites
     * both fields with its arguments.
     */
    private int allowAddFriends=1;


    /**
     * Any int is accepted; nothing limits the values to 0 or 1.
     */
    public TeamExtensionBean(int showQrCode, int allowAddFriends) {
        this.showQrCode = showQrCode;
        this.allowAddFriends = allowAddFriends;
    }

    public int getShowQrCode() {
        return showQrCode;
    }

    public void setShowQrCode(int showQrCode) {
        this.showQrCode = showQrCode;
    }

    public int getAllowAddFriends() {
        return allowAddFriends;
    }

    public void setAllowAddFriends(int allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }
}
