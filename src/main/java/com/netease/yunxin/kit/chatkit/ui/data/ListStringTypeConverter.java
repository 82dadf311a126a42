/*
 * Room converter that stores a List<String> column as Gson JSON text and reads it back.
 */
package com.netease.yunxin.kit.chatkit.ui.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ListStringTypeConverter {
    @TypeConverter
    public List<String> stringToList(String data) {
        // A NULL column reads back as an immutable empty list. A null list is written as the text
        // null, which Gson parses back to null.
        if (data == null) {
            return Collections.emptyList();
        }
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(data, listType);
    }

    @TypeConverter
    public String listToString(List<String> someObjects) {
        return new Gson().toJson(someObjects);
    }
}
