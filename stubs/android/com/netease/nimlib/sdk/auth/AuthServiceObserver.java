// Stand-in for the NetEase NIM SDK's AuthServiceObserver: events about the login.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public interface AuthServiceObserver {

    /** The load of the account's data that follows each login begins and completes. */
    void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register);
}
