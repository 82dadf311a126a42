// Stand-in for the NetEase NIM SDK's NIMClient: starts the SDK and hands out its services. The stand-in speaks
// to the IM cloud at the system property "lewan.server" (see com.netease.nimlib.client.ImCore).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.client.ImCore;
import com.netease.nimlib.client.Services;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** Starts the SDK; with a login saved from an earlier run it logs in again by itself. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        ImCore.get().init(context, options == null ? null : options.appKey);
        if (info != null && info.getAccount() != null && info.getToken() != null) {
            ImCore.get().autoLogin(info);
        } else if (ImCore.get().account() != null) {
            // a new start of the app with no saved login begins logged out (tests start the app again in one JVM)
            ImCore.get().logout();
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return Services.get(clazz);
    }

    /** The account logged in (or logging in again), or null. */
    public static String getCurrentAccount() {
        return ImCore.get().account();
    }

    /** Whether the SDK itself may raise status-bar notifications of new messages. */
    public static void toggleNotification(boolean on) {
        ImCore.get().setNotificationEnabled(on);
    }
}
