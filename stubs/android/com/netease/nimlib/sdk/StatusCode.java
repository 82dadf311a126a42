// Stand-in for the NetEase NIM SDK's StatusCode: the login's state, as AuthServiceObserver.observeOnlineStatus reports it.
package com.netease.nimlib.sdk;

public enum StatusCode {
    /** The account logged in on another device, which ended the session on this one. */
    KICKOUT
}
