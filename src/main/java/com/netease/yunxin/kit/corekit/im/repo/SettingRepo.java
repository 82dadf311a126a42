package com.netease.yunxin.kit.corekit.im.repo;

import android.content.Context;
import android.content.SharedPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

/** The user's IM settings: kept per account on the device, applied to the IM SDK. */
public final class SettingRepo {

  private static final String PREFS_NAME = "imkit_setting_";
  private static final String KEY_PUSH_NOTIFY = "push_notify";
  private static final String KEY_SHOW_READ_STATUS = "show_read_status";

  private SettingRepo() {}

  private static SharedPreferences prefs() {
    return IMKitClient.getApplicationContext()
        .getSharedPreferences(PREFS_NAME + IMKitClient.account(), Context.MODE_PRIVATE);
  }

  /** Whether the user wants notifications of new messages. */
  public static boolean isPushNotify() {
    return prefs().getBoolean(KEY_PUSH_NOTIFY, true);
  }

  /** Records whether the user wants notifications of new messages. */
  public static void setPushNotify(boolean notify) {
    prefs().edit().putBoolean(KEY_PUSH_NOTIFY, notify).apply();
  }

  /** Turns the IM SDK's own status-bar notification of new messages on or off. */
  public static void setMessageNotification(boolean enable) {
    NIMClient.toggleNotification(enable);
  }

  /** Whether read receipts are shown in chats. */
  public static void getShowReadStatus(FetchCallback<Boolean> callback) {
    callback.onSuccess(prefs().getBoolean(KEY_SHOW_READ_STATUS, true));
  }
}
