// Stand-in for the NetEase NIM SDK's report event store: the report entries waiting to be sent, kept in an
// SQLite database in the app's files.
package com.netease.nimlib.report.event.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.netease.nimlib.report.model.ReportEntry;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;

import java.util.ArrayList;
import java.util.List;

public class ReportDatabase {

    private static final ReportDatabase INSTANCE = new ReportDatabase();
    private static final String TABLE = "report_entry";

    private SQLiteOpenHelper helper;

    public static ReportDatabase getInstance() {
        return INSTANCE;
    }

    public synchronized boolean open(Context context) {
        if (helper != null) {
            return true;
        }
        if (context == null) {
            return false;
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "nim_report.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT,"
                    + " tag TEXT, time INTEGER, sent_time INTEGER, extra INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private synchronized SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("ReportDatabase is not open");
        }
        return helper.getWritableDatabase();
    }

    public void insert(ReportEntry entry) {
        ContentValues v = new ContentValues();
        v.put("content", entry.getContent());
        v.put("tag", entry.getTag());
        v.put("time", entry.getTime());
        v.put("sent_time", entry.getSentTime());
        v.put("extra", entry.getExtra());
        db().insert(TABLE, null, v);
    }

    public void insertAll(List<ReportEntry> entries) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ReportEntry e : entries) {
                insert(e);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void clear() {
        db().delete(TABLE, null, null);
    }

    public List<ReportEntry> queryAll(SearchOrderEnum order) {
        return query("time " + (order == SearchOrderEnum.DESC ? "DESC" : "ASC"), null);
    }

    public List<ReportEntry> queryLimit(int count) {
        return query("time ASC", String.valueOf(count));
    }

    private List<ReportEntry> query(String orderBy, String limit) {
        List<ReportEntry> out = new ArrayList<>();
        try (Cursor c = db().query(TABLE, new String[]{"content", "tag", "time", "sent_time", "extra"}, null, null,
            null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                long extra = c.getLong(4);
                ReportEntry e = extra != 0 ? new ReportEntry(c.getString(0), c.getString(1), extra)
                    : new ReportEntry(c.getString(0), c.getLong(2), c.getString(1));
                e.setSentTime(c.getLong(3));
                out.add(e);
            }
        }
        return out;
    }

    /** Removes the entries sent at this time. */
    public void delete(long sentTime) {
        db().delete(TABLE, "sent_time = ?", new String[]{String.valueOf(sentTime)});
    }

    public int count() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
