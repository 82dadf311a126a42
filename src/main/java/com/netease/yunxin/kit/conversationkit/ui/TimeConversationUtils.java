package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 会话列表中的时间：今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日 */
public class TimeConversationUtils {

  public static String formatMillisecond(Context context, long millisecond) {
    if (millisecond <= 0) {
      return "";
    }
    Calendar now = Calendar.getInstance();
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(millisecond);
    Date date = new Date(millisecond);
    if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
      int dayDiff = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
      if (dayDiff == 0) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
      }
      if (dayDiff == 1) {
        return context.getString(R.string.yesterday_txt);
      }
      return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
    }
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
  }
}
