/*
 * Stored report record carrying text content, an optional tag, a creation time and an extra
 * number; sentTime stays -1 until setSentTime records a send.
 */
package com.netease.nimlib.report.model;

public class ReportEntry {

    private String content;
    private String tag;
    private long time;
    private long sentTime = -1L;
    private long extra = 0L;

    public ReportEntry(String content) {
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    /**
     * Uses the caller's time instead of the current clock; extra stays 0 and sentTime stays -1.
     */
    public ReportEntry(String content, long time, String tag) {
        this.content = content;
        this.tag = tag;
        this.time = time;
    }

    /**
     * Delegates to the one-argument constructor, so time is the current clock.
     */
    public ReportEntry(String content, String tag, long extra) {
        this(content);
        this.tag = tag;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getExtra() {
        return extra;
    }
}
