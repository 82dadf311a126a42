package com.netease.yunxin.kit.common.ui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.netease.yunxin.kit.common.utils.XKitUtils;

/** Shows short toasts from anywhere, on the main thread. */
public class ToastX {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  public static void showShortToast(int resId) {
    showShortToast(XKitUtils.getApplicationContext().getString(resId));
  }

  public static void showShortToast(String text) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      Toast.makeText(XKitUtils.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    } else {
      MAIN.post(
          () -> Toast.makeText(XKitUtils.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
  }
}
