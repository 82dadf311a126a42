// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UploadManager: form-uploads the bytes with the
// upload token to the stand-in server named by the system property "lewan.server" (POST <server>qiniu/upload,
// fields token, key, file) and reports the outcome on the main thread, as the SDK does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        EXECUTOR.execute(() -> {
            byte[] data;
            try {
                data = Files.readAllBytes(file.toPath());
            } catch (IOException | RuntimeException e) {
                deliver(handler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "cannot read file: " + e.getMessage(), null), null);
                return;
            }
            upload(data, file.getName(), key, token, handler, options);
        });
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        EXECUTOR.execute(() -> upload(data, key, key, token, handler, options));
    }

    private void upload(byte[] data, String fileName, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (data == null || token == null || token.isEmpty()) {
            deliver(handler, key, new ResponseInfo(ResponseInfo.InvalidArgument, "no data or no token", null), null);
            return;
        }
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            deliver(handler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", null), null);
            return;
        }
        String server = System.getProperty("lewan.server");
        if (server == null || server.isEmpty()) {
            deliver(handler, key, new ResponseInfo(ResponseInfo.NetworkError, "no upload server (lewan.server is not set)", null), null);
            return;
        }
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> e : options.params.entrySet()) {
                form.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        form.addFormDataPart("file", fileName == null ? "file" : fileName, RequestBody.create(data, MediaType.parse(mime)));
        Request request = new Request.Builder().url(server + "qiniu/upload").post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            JSONObject json = null;
            try {
                json = new JSONObject(body);
            } catch (Exception ignored) {
                // not JSON: reported as an error below
            }
            String error = null;
            if (response.code() != 200) {
                error = json != null ? json.optString("error", "upload failed") : "upload failed: " + response.code();
            } else if (json == null) {
                error = "bad response";
            }
            if (error == null && options != null && options.progressHandler != null) {
                UpProgressHandler progress = options.progressHandler;
                new Handler(Looper.getMainLooper()).post(() -> progress.progress(key, 1.0));
            }
            deliver(handler, key, new ResponseInfo(response.code(), error, request.url().host()), error == null ? json : null);
        } catch (IOException e) {
            deliver(handler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString(), request.url().host()), null);
        }
    }

    private static void deliver(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, response));
    }
}
