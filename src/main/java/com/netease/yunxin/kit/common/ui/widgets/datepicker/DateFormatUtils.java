package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Dates as the date pickers write and read them. */
public class DateFormatUtils {
  private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
  private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

  /** "yyyy-MM-dd HH:mm" when {@code showTime}, else "yyyy-MM-dd". */
  public static String long2Str(long timestamp, boolean showTime) {
    return new SimpleDateFormat(
            showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.getDefault())
        .format(timestamp);
  }

  /** The time written by {@link #long2Str}; 0 when it can't be read. */
  public static long str2Long(String dateStr, boolean showTime) {
    try {
      return new SimpleDateFormat(
              showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.getDefault())
          .parse(dateStr)
          .getTime();
    } catch (ParseException | NullPointerException e) {
      return 0;
    }
  }
}
