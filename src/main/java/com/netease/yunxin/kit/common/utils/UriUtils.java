package com.netease.yunxin.kit.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns Uris into files the app can read. */
public class UriUtils {

  /**
   * The file behind {@code uri}: a file Uri gives its path; a content Uri is copied into the app's
   * cache. Null when the content can't be read.
   */
  public static File uri2File(Uri uri) {
    if (uri == null) {
      return null;
    }
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
      return new File(uri.getPath());
    }
    Context context = XKitUtils.getApplicationContext();
    ContentResolver resolver = context.getContentResolver();
    String name = null;
    try (Cursor cursor =
        resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        name = cursor.getString(0);
      }
    } catch (Exception ignored) {
      // no name column: a name is made up below
    }
    if (TextUtils.isEmpty(name)) {
      name = uri.getLastPathSegment();
    }
    if (TextUtils.isEmpty(name)) {
      name = "file";
    }
    File dir = new File(context.getCacheDir(), "uri_files");
    dir.mkdirs();
    File file = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
    try (InputStream in = resolver.openInputStream(uri);
        OutputStream out = new FileOutputStream(file)) {
      if (in == null) {
        return null;
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return file;
    } catch (Exception e) {
      file.delete();
      return null;
    }
  }
}
