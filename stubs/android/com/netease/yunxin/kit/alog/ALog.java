// Stand-in for NetEase's com.netease.yunxin.kit.alog.ALog (the UIKit logger): writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {

    private ALog() {
    }

    public static void d(String msg) {
        Log.d("ALog", String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String module, String tag, String msg) {
        Log.d(tag, "[" + module + "] " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String module, String tag, String msg) {
        Log.i(tag, "[" + module + "] " + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String module, String tag, String msg) {
        Log.w(tag, "[" + module + "] " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void e(String module, String tag, String msg) {
        Log.e(tag, "[" + module + "] " + msg);
    }
}
