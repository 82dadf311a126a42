// Stand-in for jenly1314 AppUpdater's com.king.app.updater.AppUpdater: downloads the given URL (the new APK)
// with OkHttp into the app's files dir ("apk/<name>"); the download outcome is logged.
package com.king.app.updater;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {

    private static final String TAG = "AppUpdater";

    private final Context context;
    private final String url;

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /** Starts the download in the background. */
    public void start() {
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "no download url");
            return;
        }
        new Thread(this::download, "app-updater").start();
    }

    private void download() {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "update.apk";
        }
        File dir = new File(context.getFilesDir(), "apk");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        File target = new File(dir, name);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Log.w(TAG, "download failed: " + response.code() + " " + url);
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            Log.i(TAG, "downloaded " + url + " to " + target);
        } catch (Exception e) {
            Log.w(TAG, "download failed: " + url, e);
        }
    }
}
