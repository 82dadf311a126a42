package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

/** Unit conversions by the screen density. */
public class SizeUtils {

  public static int dp2px(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return (int) (dp * density + 0.5f);
  }

  public static int px2dp(float px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return (int) (px / density + 0.5f);
  }

  public static int sp2px(float sp) {
    float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
    return (int) (sp * scaledDensity + 0.5f);
  }
}
