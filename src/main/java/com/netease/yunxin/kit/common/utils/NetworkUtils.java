package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state of the device. */
public class NetworkUtils {

  /** Told when the network becomes available or is lost. */
  public interface NetworkStateListener {
    void onAvailable(NetworkInfo network);

    void onLost(NetworkInfo network);
  }

  public static boolean isConnected() {
    ConnectivityManager manager =
        (ConnectivityManager)
            XKitUtils.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return false;
    }
    NetworkInfo info = manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
