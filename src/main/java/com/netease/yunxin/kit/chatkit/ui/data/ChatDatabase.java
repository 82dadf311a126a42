/*
 * Room database that holds chat drafts, with one SQLite file per logged-in account. getInstance
 * keeps one static instance. It rebuilds that instance whenever IMKitClient.account() differs from
 * the account it was opened for, closing the old one first.
 */
package com.netease.yunxin.kit.chatkit.ui.data;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.netease.yunxin.kit.chatkit.ui.data.dao.ChatDraftDataDao;
import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

@Database(entities = {ChatDraftData.class}, exportSchema = false, version = 1)
public abstract class ChatDatabase extends RoomDatabase {
    public static ChatDatabase chatDatabase;
    private static String chatDatabaseName;

    public static ChatDatabase getInstance() {
        // For example, account abc gives the file abcdataDb, and a null account gives nulldataDb.
        String name = IMKitClient.account() + "dataDb";
        if (chatDatabase == null || !name.equals(chatDatabaseName)) {
            synchronized (ChatDatabase.class) {
                // Checked again under the lock, so threads that see the same account switch at
                // once build only one database.
                if (chatDatabase == null || !name.equals(chatDatabaseName)) {
                    if (chatDatabase != null) {
                        chatDatabase.close();
                    }
                    // Destructive fallback drops the tables on a version change that has no
                    // migration. Main-thread queries let the synchronous DAO methods run on the UI
                    // thread without Room throwing.
                    chatDatabase = Room.databaseBuilder(IMKitClient.getApplicationContext(), ChatDatabase.class, name)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                    chatDatabaseName = name;
                }
            }
        }
        return chatDatabase;
    }

    public abstract ChatDraftDataDao getChatDraftDataDao();
}
