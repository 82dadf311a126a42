/*
 * Implements the draft DAO with Room helpers. The constructor prepares one insertion adapter, two
 * deletion-or-update adapters and one shared delete statement. Each has its SQL and a bind routine
 * that maps ChatDraftData fields to positional parameters. The two list fields pass through
 * ListStringTypeConverter as JSON text on the way in and out. Every write method runs in a
 * transaction that is marked successful only when the statement returns normally, so a thrown
 * error rolls it back. getChatData maps at most the first cursor row back into an entity.
 */
package com.netease.yunxin.kit.chatkit.ui.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.yunxin.kit.chatkit.ui.data.ListStringTypeConverter;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;

import java.util.Collections;
import java.util.List;

public final class ChatDraftDataDao_Impl implements ChatDraftDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatDraftData> __insertionAdapterOfChatDraftData;

  private final EntityDeletionOrUpdateAdapter<ChatDraftData> __deletionAdapterOfChatDraftData;

  private final EntityDeletionOrUpdateAdapter<ChatDraftData> __updateAdapterOfChatDraftData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromId;

  /**
   * One converter instance serves every bind and read path.
   */
  private final ListStringTypeConverter __listStringTypeConverter = new ListStringTypeConverter();

  public ChatDraftDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDraftData = new EntityInsertionAdapter<ChatDraftData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 5 in bind. OR ABORT makes inserting
        // an existing chatId fail with a constraint error.
        return "INSERT OR ABORT INTO `ChatDraftData` (`chatId`,`content`,`aitNames`,`aitAccounts`,`replyMessageUUid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDraftData value) {
        // Null fields bind SQL NULL, because bindString does not accept null.
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        // Lists are stored as JSON text, so the names a and b become ["a","b"]. A null list
        // becomes the text null, so the null branch below is not taken for it.
        final String _tmp = __listStringTypeConverter.listToString(value.aitNames);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __listStringTypeConverter.listToString(value.aitAccounts);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.replyMessageUuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.replyMessageUuid);
        }
      }
    };
    this.__deletionAdapterOfChatDraftData = new EntityDeletionOrUpdateAdapter<ChatDraftData>(__db) {
      @Override
      public String createQuery() {
        // Deletes by chatId alone, so only the key of the passed entity matters.
        return "DELETE FROM `ChatDraftData` WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDraftData value) {
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
      }
    };
    this.__updateAdapterOfChatDraftData = new EntityDeletionOrUpdateAdapter<ChatDraftData>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, chatId included, then finds the row by the sixth parameter. Both
        // values come from the same chatId, so the key never changes through update.
        return "UPDATE OR ABORT `ChatDraftData` SET `chatId` = ?,`content` = ?,`aitNames` = ?,`aitAccounts` = ?,`replyMessageUUid` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDraftData value) {
        if (value.chatId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.chatId);
        }
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        final String _tmp = __listStringTypeConverter.listToString(value.aitNames);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __listStringTypeConverter.listToString(value.aitAccounts);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.replyMessageUuid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.replyMessageUuid);
        }
        // The sixth parameter is the WHERE key. A chatId with no matching row updates nothing and
        // raises no error.
        if (value.chatId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chatId);
        }
      }
    };
    this.__preparedStmtOfDeleteFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and reused through acquire and release.
        final String _query = "Delete FROM CHATDRAFTDATA WHERE chatId IN (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChatDraftData convesationData) {
    // Room's guard against running inside a suspending transaction; it is checked before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDraftData.insert(convesationData);
      // Reached only when insert returns. An abort on a duplicate key skips it, so endTransaction
      // rolls back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatDraftData convesationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatDraftData.handle(convesationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatDraftData convesationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatDraftData.handle(convesationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. The finally block releases it after the transaction ends so
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      // Removes every row with that chatId, whether zero, one or more.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromId.release(_stmt);
    }
  }

  @Override
  public ChatDraftData getChatData(final String chatId) {
    final String _sql = "SELECT * FROM ChatDraftData WHERE chatId IN (?)";
    // The second argument is the bind-parameter count. acquire can hand back a pooled query, which
    // is why release runs in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction; false asks DBUtil not to copy the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, and a missing column throws.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAitNames = CursorUtil.getColumnIndexOrThrow(_cursor, "aitNames");
      final int _cursorIndexOfAitAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "aitAccounts");
      final int _cursorIndexOfReplyMessageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageUUid");
      final ChatDraftData _result;
      // Only the first row is read. With no row the result is null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new ChatDraftData();
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _result.chatId = null;
        } else {
          _result.chatId = _cursor.getString(_cursorIndexOfChatId);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAitNames)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAitNames);
        }
        // A NULL column becomes an empty list here, while the stored text null becomes null.
        _result.aitNames = __listStringTypeConverter.stringToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAitAccounts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAitAccounts);
        }
        _result.aitAccounts = __listStringTypeConverter.stringToList(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfReplyMessageUuid)) {
          _result.replyMessageUuid = null;
        } else {
          _result.replyMessageUuid = _cursor.getString(_cursorIndexOfReplyMessageUuid);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside, because this class creates its own.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
