/*
 * Reads and writes int, String, boolean and long values in one shared preferences file named
 * imkit_config, and derives ringtone names from a user's JSON extension. Every setter and getter
 * goes through getConfigShared, which uses the application context when given null. Each setter
 * calls commit, which writes synchronously, so the value is stored when the call returns. The two
 * bell helpers parse the extension through GsonUtils, cut the configured name at its first dot,
 * and return a fixed default name when any step yields nothing.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.yunxin.kit.chatkit.ui.model.IMUserExtension;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ChatDataUtils {

  /**
   * 保存int类型的键/值对到全局唯一共享参数中,同名的参数将被覆盖
   *
   * @param context 当前调用的Activity
   * @param key Preferences中的Key
   * @param value 值
   */
  public static void set(Context context, String key, int value) {
    // 获取操作共享参数的Editor对象
    SharedPreferences.Editor editor = getConfigShared(context).edit();
    // 以键值对的形式保存数据
    editor.putInt(key, value);
    // 永久保存更改的内容
    editor.commit();
  }

  /**
   * 从全局唯一共享参数中获取键对应的int类型的参数值
   *
   * @param context 当前调用的Activity
   * @param key Preferences中的Key
   * @param defaultValue 如果不存在，则返回的值
   * @return 如果不存在，则返回默认值defaultValue
   */
  public static int get(Context context, String key, int defaultValue) {
    return getConfigShared(context).getInt(key, defaultValue);
  }

  /**
   * 保存String类型的键/值对到全局唯一共享参数中,同名的参数将被覆盖
   *
   * @param context 当前调用的Activity
   * @param key Preferences中的Key
   * @param value 值
   */
  public static void set(Context context, String key, String value) {
    // 获取操作共享参数的Editor对象
    SharedPreferences.Editor editor = getConfigShared(context).edit();
    // 以键值对的形式保存数据
    editor.putString(key, value);
    // 永久保存更改的内容
    editor.commit();
  }

  /**
   * 从全局唯一共享参数中获取键对应的String类型的参数值
   *
   * @param context 当前调用的Activity
   * @param key Preferences中的Key
   * @param defaultValue 如果不存在，则设置的值
   */
  public static String get(Context context, String key, String defaultValue) {
    return getConfigShared(context).getString(key, defaultValue);
  }

  public static void set(Context context, String key, boolean value) {
    // 获取操作共享参数的Editor对象
    SharedPreferences.Editor editor = getConfigShared(context).edit();
    // 以键值对的形式保存数据
    editor.putBoolean(key, value);
    // 永久保存更改的内容
    editor.commit();
  }

  public static boolean get(Context context, String key, boolean defaultValue) {
    return getConfigShared(context).getBoolean(key, defaultValue);
  }

  /**
   * Because this method has its own name, a call like set(ctx, key, 5) resolves to the int
   * overload; a value stored here must be read back with getLong, since SharedPreferences throws
   * ClassCastException when a type is read as another.
   */
  public static void setLong(Context context, String key, long value) {
    // 获取操作共享参数的Editor对象
    SharedPreferences.Editor editor = getConfigShared(context).edit();
    // 以键值对的形式保存数据
    editor.putLong(key, value);
    // 永久保存更改的内容
    editor.commit();
  }

  public static long getLong(Context context, String key, long defaultValue) {
    return getConfigShared(context).getLong(key, defaultValue);
  }

  public static SharedPreferences getConfigShared(Context context) {
    // A null context falls back to the IMKitClient application context, so callers without an
    // Activity still reach the same file.
    if (context == null) {
      context = IMKitClient.getApplicationContext();
    }
    return context.getSharedPreferences("imkit_config", Context.MODE_MULTI_PROCESS);
  }

  public static float getSizeToM(long size) {
    // Divides bytes by 1048576 in float: 5242880 gives 5.0 and 1572864 gives 1.5.
    return (float) size / (1024 * 1024);
  }

  /** 获取提示音 */
  public static String getMessageBell(UserInfo userInfo) {
    // Returned as is when userInfo is null, its extension is empty, parsing yields null, or no
    // message bell is set.
    String ringtone = "xxmoren";
    if (userInfo != null) {
      String extension = userInfo.getExtension();
      if (!TextUtils.isEmpty(extension)) {
        IMUserExtension info = GsonUtils.getObjFromJSON(extension, IMUserExtension.class);
        if (info != null && !TextUtils.isEmpty(info.getMessageBell())) {
          String bellPre = info.getMessageBell();
          String bell = info.getMessageBell();
          // Keeps the text before the first dot, so ring.mp3 yields ring, while a name without a
          // dot is returned whole.
          ringtone = bellPre.indexOf(".") >= 0 ? bell.substring(0, bellPre.indexOf(".")) : bell;
          return ringtone;
        }
      }
    }
    return ringtone;
  }

  public static String getCellBell(UserInfo userInfo) {
    String ringtone = "lsmoren";
    if (userInfo != null) {
      String extension = userInfo.getExtension();
      if (!TextUtils.isEmpty(extension)) {
        IMUserExtension info = GsonUtils.getObjFromJSON(extension, IMUserExtension.class);
        if (info != null && !TextUtils.isEmpty(info.getCallBell())) {
          String callBell = info.getCallBell();
          String bell = info.getCallBell();
          // Same trimming as getMessageBell, applied to the call bell; an empty call bell leaves
          // the default in place.
          ringtone = bell.indexOf(".") >= 0 ? callBell.substring(0, bell.indexOf(".")) : callBell;
          return ringtone;
        }
      }
    }
    return ringtone;
  }
}
