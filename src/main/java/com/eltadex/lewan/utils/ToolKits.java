package com.eltadex.lewan.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 图片保存工具
 */
public class ToolKits {

    /**
     * 保存图片到相册
     *
     * @return 是否保存成功
     */
    public static boolean saveBmp2Gallery(Context context, Bitmap bmp) {
        return saveBmp2GalleryShare(context, bmp) != null;
    }

    /**
     * 保存图片到相册，返回图片的 Uri（用于分享），失败返回 null
     */
    public static Uri saveBmp2GalleryShare(Context context, Bitmap bmp) {
        if (context == null || bmp == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return null;
                }
            }
            return uri;
        } catch (Exception e) {
            LogUtils.i("saveBmp2Gallery: " + e.getMessage());
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }
}
