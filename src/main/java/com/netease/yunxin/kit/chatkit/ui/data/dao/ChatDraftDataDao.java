/*
 * Room DAO for draft rows keyed by chatId, implemented by ChatDraftDataDao_Impl. insert aborts
 * when the key already exists, delete and update match on the entity's chatId, and getChatData
 * returns null when no row matches.
 */
package com.netease.yunxin.kit.chatkit.ui.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.netease.yunxin.kit.chatkit.ui.data.entity.ChatDraftData;

/**
 * 对话草稿箱的增删改查
 */
@Dao
public interface ChatDraftDataDao {
    @Insert
    void insert(ChatDraftData convesationData);

    @Delete
    void delete(ChatDraftData convesationData);

    @Update
    void update(ChatDraftData convesationData);

    /**
     * IN with a single bound value acts as chatId equality.
     */
    @Query("Delete FROM CHATDRAFTDATA WHERE chatId IN (:chatId)")
    void deleteFromId(String chatId);

    @Query("SELECT * FROM ChatDraftData WHERE chatId IN (:chatId)")
    ChatDraftData getChatData(String chatId);
}
