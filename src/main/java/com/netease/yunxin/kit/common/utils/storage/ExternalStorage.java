package com.netease.yunxin.kit.common.utils.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies files into the device's shared Pictures / Movies collections. */
public class ExternalStorage {

  public static boolean savePictureFile(File file) {
    return saveToMediaStore(
        file,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        Environment.DIRECTORY_PICTURES,
        "image/jpeg");
  }

  public static boolean saveVideoFile(File file) {
    return saveToMediaStore(
        file,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        Environment.DIRECTORY_MOVIES,
        "video/mp4");
  }

  private static boolean saveToMediaStore(
      File file, Uri collection, String directory, String defaultMime) {
    if (file == null || !file.exists()) {
      return false;
    }
    Context context = XKitUtils.getApplicationContext();
    ContentResolver resolver = context.getContentResolver();
    String name = file.getName();
    String mime = defaultMime;
    int dot = name.lastIndexOf('.');
    if (dot >= 0) {
      String fromExt =
          MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
      if (fromExt != null) {
        mime = fromExt;
      }
    }
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
    values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
    } else {
      File dir = Environment.getExternalStoragePublicDirectory(directory);
      dir.mkdirs();
      values.put(MediaStore.MediaColumns.DATA, new File(dir, name).getAbsolutePath());
    }
    Uri uri;
    try {
      uri = resolver.insert(collection, values);
    } catch (Exception e) {
      return false;
    }
    if (uri == null) {
      return false;
    }
    try (InputStream in = new FileInputStream(file);
        OutputStream out = resolver.openOutputStream(uri)) {
      if (out == null) {
        resolver.delete(uri, null, null);
        return false;
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return true;
    } catch (Exception e) {
      resolver.delete(uri, null, null);
      return false;
    }
  }
}
