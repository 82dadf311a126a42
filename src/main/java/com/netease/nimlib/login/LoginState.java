/*
 * Holds the current login flag and credentials as two independent mutable fields; setting one
 * never changes the other, so callers must update both.
 */
package com.netease.nimlib.login;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginState {

    private LoginInfo loginInfo = null;

    private boolean loggedIn = false;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }
}
