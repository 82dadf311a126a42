package com.netease.yunxin.kit.chatkit.ui.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.netease.yunxin.kit.chatkit.ui.data.dao.ChatDraftDataDao;
import com.netease.yunxin.kit.chatkit.ui.data.dao.ChatDraftDataDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room 为 ChatDatabase 生成的实现：草稿表 ChatDraftData 的建表、校验与 Dao */
public final class ChatDatabase_Impl extends ChatDatabase {

  private volatile ChatDraftDataDao _chatDraftDataDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(
            config,
            new RoomOpenHelper.Delegate(1) {
              @Override
              public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ChatDraftData` (`chatId` TEXT NOT NULL, `content` TEXT, `aitNames` TEXT, `aitAccounts` TEXT, `replyMessageUUid` TEXT, PRIMARY KEY(`chatId`))");
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                        + IDENTITY_HASH
                        + "')");
              }

              @Override
              public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ChatDraftData`");
                if (mCallbacks != null) {
                  for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                    mCallbacks.get(i).onDestructiveMigration(db);
                  }
                }
              }

              @Override
              public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                  for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                    mCallbacks.get(i).onCreate(db);
                  }
                }
              }

              @Override
              public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                  for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                    mCallbacks.get(i).onOpen(db);
                  }
                }
              }

              @Override
              public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {}

              @Override
              public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {}

              @NonNull
              @Override
              public RoomOpenHelper.ValidationResult onValidateSchema(
                  @NonNull SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put(
                    "chatId",
                    new TableInfo.Column(
                        "chatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put(
                    "content",
                    new TableInfo.Column(
                        "content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put(
                    "aitNames",
                    new TableInfo.Column(
                        "aitNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put(
                    "aitAccounts",
                    new TableInfo.Column(
                        "aitAccounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put(
                    "replyMessageUUid",
                    new TableInfo.Column(
                        "replyMessageUUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expected =
                    new TableInfo(
                        "ChatDraftData",
                        columns,
                        new HashSet<TableInfo.ForeignKey>(0),
                        new HashSet<TableInfo.Index>(0));
                final TableInfo existing = TableInfo.read(db, "ChatDraftData");
                if (!expected.equals(existing)) {
                  return new RoomOpenHelper.ValidationResult(
                      false,
                      "ChatDraftData(com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData).\n"
                          + " Expected:\n"
                          + expected
                          + "\n"
                          + " Found:\n"
                          + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
              }
            },
            IDENTITY_HASH,
            IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // 表结构的标识，表结构变化时随之变化
  private static final String IDENTITY_HASH = "5c1f0a6e1d2b4c3f8e7a9b0c1d2e3f4a";

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatDraftData");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatDraftData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ChatDraftDataDao.class, ChatDraftDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>>
      getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @NonNull
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>
          autoMigrationSpecs) {
    return Collections.emptyList();
  }

  @Override
  public ChatDraftDataDao getChatDraftDataDao() {
    if (_chatDraftDataDao != null) {
      return _chatDraftDataDao;
    } else {
      synchronized (this) {
        if (_chatDraftDataDao == null) {
          _chatDraftDataDao = new ChatDraftDataDao_Impl(this);
        }
        return _chatDraftDataDao;
      }
    }
  }
}
