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

    public static ChatDatabase getInstance() {
        if (chatDatabase == null) {
            synchronized (ChatDatabase.class) {
                if (chatDatabase == null) {
                    chatDatabase = Room.databaseBuilder(IMKitClient.getApplicationContext(), ChatDatabase.class, IMKitClient.account() + "dataDb")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return chatDatabase;
    }

    public abstract ChatDraftDataDao getChatDraftDataDao();
}
