/*
 * Runs report tasks one at a time on a single background looper thread, in the order they were
 * posted.
 */
package com.netease.nimlib.report.executor;

import android.os.Handler;
import android.os.HandlerThread;

public class ReportExecutor {

    private HandlerThread thread = null;
    private Handler handler = null;

    public ReportExecutor() {
        thread = new HandlerThread("EventReportExecutor");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(ReportTask task) {
        handler.post(task);
    }

    /**
     * Drops queued tasks that have not started yet; a task that is already running still finishes.
     */
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
