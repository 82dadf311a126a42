/*
 * Gives static access to stored report entries by forwarding every call to the shared
 * ReportDatabase instance, so all callers work on one store. Opening it through initialize comes
 * first; the other methods only save, read, count or delete.
 */
package com.netease.nimlib.report.cache;

import android.content.Context;

import com.netease.nimlib.report.model.ReportEntry;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;

import java.util.List;

// static entry points to the stored report entries
public class ReportCache {

    public static boolean initialize(Context context) {
        return com.netease.nimlib.report.event.db.ReportDatabase.getInstance().open(context);
    }

    public static void save(ReportEntry entry) {
        com.netease.nimlib.report.event.db.ReportDatabase.getInstance().insert(entry);
    }

    public static void clear() {
        com.netease.nimlib.report.event.db.ReportDatabase.getInstance().clear();
    }

    /**
     * Reads every entry, asking the database for ascending order.
     */
    public static List<ReportEntry> loadAll() {
        return com.netease.nimlib.report.event.db.ReportDatabase.getInstance().queryAll(SearchOrderEnum.ASC);
    }

    public static List<ReportEntry> loadLimit(int count) {
        return com.netease.nimlib.report.event.db.ReportDatabase.getInstance().queryLimit(count);
    }

    public static void saveAll(List<ReportEntry> entries) {
        com.netease.nimlib.report.event.db.ReportDatabase.getInstance().insertAll(entries);
    }

    /**
     * Deletes by the sent time recorded on the entry, not by content or creation time.
     */
    public static void remove(long sentTime) {
        com.netease.nimlib.report.event.db.ReportDatabase.getInstance().delete(sentTime);
    }

    public static int count() {
        return com.netease.nimlib.report.event.db.ReportDatabase.getInstance().count();
    }
}
