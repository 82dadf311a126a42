/*
 * Runnable that stamps its creation time and, when run, its finish time; the fields are volatile
 * because run may execute on another thread, such as the executor's.
 */
package com.netease.nimlib.report.executor;

public class ReportTask implements Runnable {

    private volatile long startTime = 0L;
    private volatile long endTime = 0L;
    private volatile boolean cancelled = false;

    public ReportTask() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        endTime = System.currentTimeMillis();
    }

    /**
     * Stays 0 until run has executed.
     */
    public long getEndTime() {
        return endTime;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
