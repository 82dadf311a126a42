package com.netease.yunxin.kit.common.utils;

import android.annotation.SuppressLint;
import android.app.ActivityThread;
import android.content.Context;

/** Holds the application context for the kits' helpers that are called without one. */
public class XKitUtils {
  @SuppressLint("StaticFieldLeak")
  private static Context applicationContext;

  public static void init(Context context) {
    applicationContext = context.getApplicationContext();
  }

  public static Context getApplicationContext() {
    if (applicationContext == null) {
      applicationContext = ActivityThread.currentApplication();
    }
    return applicationContext;
  }
}
