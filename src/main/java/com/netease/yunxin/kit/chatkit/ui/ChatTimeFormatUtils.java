/*
 * Formats a timestamp for chat display relative to the current clock: date and time for another
 * year, month, day and time for another day this year, and time alone for today. Chinese or
 * slash-separated date patterns are chosen by the default locale's language.
 */
package com.netease.yunxin.kit.chatkit.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChatTimeFormatUtils {
    public static String formatMillisecond(Context context,long time){
        long nowTime = System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat mFormat;
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(nowTime);
        int nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);


        // The year is checked first because DAY_OF_YEAR repeats each year: a time on day 5 of last
        // year, checked on day 5 now, gives equal days.
        if(year != nowYear){//不同年，年月日 时间
            mFormat = new SimpleDateFormat((isChineseLanguage() ? "yyyy年M月d日 HH:mm" : "yyyy/M/d HH:mm"));
        }else if(day != nowDay) {//同年不同天，月日 时间
            mFormat = new SimpleDateFormat((isChineseLanguage() ? "M月d日 HH:mm" : "M/d HH:mm"));
        }else {
            mFormat = new SimpleDateFormat("HH:mm");
        }
        return mFormat.format(new Date(time));
    }


    /**
     * 判断当前系统语言是否为中文
     */
    private static boolean isChineseLanguage() {
        boolean hasChinese;
        try {
            // Only the language part is compared, so both zh-CN and zh-TW count as Chinese.
            hasChinese = Locale.getDefault().getLanguage().equals((new Locale("zh")).getLanguage());
        } catch (Exception e) {
            System.err.println("【DEBUG-isChineseLanguage】" + e.getMessage());
            hasChinese = true;
        }

        return hasChinese;
    }

}
