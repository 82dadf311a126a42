/*
 * Wraps one public user_uid string, set once through the constructor.
 */
package com.eltadex.lewan.model;

public class AddFriendBean {
    public String user_uid;

    public AddFriendBean(String user_uid) {
        this.user_uid = user_uid;
    }
}
