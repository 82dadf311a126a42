// Stand-in for the NetEase NIM SDK's LoginSyncStatus: the load of the account's data after a login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    BEGIN_SYNC,
    SYNC_COMPLETED
}
