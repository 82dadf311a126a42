/*
 * Holds upload settings for report batches and checks them against fixed bounds in isValid.
 */
package com.netease.nimlib.report.model;

import android.text.TextUtils;

public final class ReportConfig {

    private String url = "https://metrics.example/";

    // 批量上报条数
    private int count = 0;

    // 上报间隔
    private long interval = 0L;

    // 裁剪阈值
    private long threshold = 0L;

    // 最大执行时间
    private long maxDuration = 0L;

    public ReportConfig() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getThreshold() {
        return threshold;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Interval and maxDuration are in milliseconds. A fresh config fails here because interval
     * starts at 0, below the 10 000 ms floor. Example: interval 30 000, count 500, threshold 1 000
     * and maxDuration 0 pass, while the same values with count 10 001 fail.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // interval: 10s ~ 10min
        if (interval < 10 * 1000 || interval > 10 * 60 * 1000) {
            return false;
        }
        // count: <= 10000
        if (count > 10000) {
            return false;
        }
        // threshold: >= 1000
        if (threshold < 1000) {
            return false;
        }
        // max run duration: <= 10min
        return maxDuration <= 10 * 60 * 1000;
    }
}
