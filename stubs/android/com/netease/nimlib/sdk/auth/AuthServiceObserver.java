// Stand-in for the NetEase NIM SDK's AuthServiceObserver: events about the login.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public interface AuthServiceObserver {

    /** The login's state changes; KICKOUT when a login of the same account on another device ended it. */
    void observeOnlineStatus(Observer<com.netease.nimlib.sdk.StatusCode> observer, boolean register);

    /** The load of the account's data that follows each login begins and completes. */
    void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register);
}
