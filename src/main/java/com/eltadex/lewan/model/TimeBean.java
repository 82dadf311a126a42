/*
 * Pairs a long value with a display name. Both are given at construction and can be changed later
 * through the setters.
 */
package com.eltadex.lewan.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TimeBean {
    private long times;
    private String timeName;

    public TimeBean(long times, String timeName) {
        this.times = times;
        this.timeName = timeName;
    }

    public long getTimes() {
        return times;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }


    public static List<TimeBean> getJinYanTime(Context mContext) {
        List<TimeBean> beanList = new ArrayList<>();
        return beanList;
    }
}
