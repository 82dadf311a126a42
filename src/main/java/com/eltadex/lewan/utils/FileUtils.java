/*
 * Keeps the AI chat history as one JSON text file per account in the app's private files
 * directory, and looks up MediaStore image URIs. writeData replaces the whole file with the
 * serialized list and then posts an AiChatUpdateEvent carrying the last message, while getChatData
 * reads that same file back as a string. Both build the file name from IMKitClient.account(), so
 * they only match while the same account is signed in.
 */
package com.eltadex.lewan.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.eltadex.lewan.model.AiChatUpdateEvent;
import com.eltadex.lewan.model.AiMessageBean;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class FileUtils {

    private static final String chatFileName = "aichatfile";

    /**
     * Returns an empty string when this account has no history file. Read errors are rethrown
     * unchecked, and lines are joined with no separator.
     */
    public static String getChatData(Activity context) {
        try {
            File file = new File(context.getFilesDir(), IMKitClient.account() + "_" + chatFileName);
            if (file.exists()) {
                String path = file.getAbsolutePath();
                BufferedReader in = new BufferedReader(new FileReader(path));
                StringBuilder data = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    data.append(line);
                }
                in.close();
                return data.toString();
            } else {
                return "";
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeData(Activity context, ArrayList<AiMessageBean> data) {
        try {
            File file = new File(context.getFilesDir(), IMKitClient.account() + "_" + chatFileName);
            String text = GsonUtils.beanToJSONString(data);
            // Passing false truncates the file, so each write replaces the whole history instead
            // of appending to it.
            FileWriter writer = new FileWriter(file,false);
            BufferedWriter bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(text);
            bufferedWriter.close();
            // Sent only after the writer is closed, so listeners reading the file see the full
            // content. An empty list sends an empty string as its message.
            EventCenter.notifyEvent(new AiChatUpdateEvent(data.size()==0?"":data.get(data.size()-1).getMessage()));
        } catch (IOException e) {
            // On a write failure the error is logged and shown in a toast, and no update event is
            // sent.
            LogUtils.i(e.getMessage());
            ToastUtils.showLong("保存异常" + e.getMessage());
        }
    }

    public static Uri getMediaUriFromPath(String path, Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Matches the DATA column exactly against the given file path.
        Cursor cursor = resolver.query(mediaUri,
                new String[]{MediaStore.Images.ImageColumns._ID},
                MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                long id = cursor.getLong(idIndex);
                mediaUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
            cursor.close();
        }
        // When no row matches, this is still the images collection URI, not null, so callers
        // cannot tell a miss from a hit by null. A match with id 42 gives the collection URI with
        // /42 appended.
        return mediaUri;
    }
}
