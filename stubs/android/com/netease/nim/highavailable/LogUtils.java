// Stand-in for the NetEase NIM SDK's com.netease.nim.highavailable.LogUtils: tagged log lines, written to
// android.util.Log.
package com.netease.nim.highavailable;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
