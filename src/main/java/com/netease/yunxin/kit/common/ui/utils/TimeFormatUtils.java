package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import com.eltadex.lewan.R;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Times of messages and records, as a list shows them. */
public class TimeFormatUtils {

  /**
   * "HH:mm" today, "Yesterday HH:mm" yesterday, "MM-dd HH:mm" earlier this year, "yyyy-MM-dd
   * HH:mm" before.
   */
  public static String formatMillisecond(Context context, long millisecond) {
    Calendar now = Calendar.getInstance();
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(millisecond);
    String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time.getTime());
    if (isSameDay(now, time)) {
      return hourMinute;
    }
    Calendar yesterday = (Calendar) now.clone();
    yesterday.add(Calendar.DAY_OF_YEAR, -1);
    if (isSameDay(yesterday, time)) {
      return context.getString(R.string.common_yesterday) + " " + hourMinute;
    }
    if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
      return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(time.getTime());
    }
    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time.getTime());
  }

  private static boolean isSameDay(Calendar a, Calendar b) {
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
        && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
  }
}
