/*
 * OkHttp interceptor that copies each outgoing request and adds auth, language, device and
 * app-version headers before passing it on. All header values are read again on every request, so
 * a changed token or locale takes effect on the next call.
 */
package com.eltadex.lewan.network;

import android.os.Build;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.utils.DataUtils;
import com.netease.yunxin.kit.chatkit.ui.GetAndroidUniqueMark;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;
        // Stored locale: 1 or unset gives zh-CN, 2 gives en-US, 3 gives ja-JP, and any other value
        // gives zh-TW.
        int language = DataUtils.get(IMApplication.getAppContext(), "locale", 1);
        String AcceptLanguage;
        if (language == 1) {
            AcceptLanguage = "zh-CN";
        } else if (language == 2) {
            AcceptLanguage = "en-US";
        } else if (language == 3) {
            AcceptLanguage = "ja-JP";
        } else {
            AcceptLanguage = "zh-TW";
        }

        try {
            // addHeader appends rather than replaces, so a header already present on the request
            // is sent twice.
            request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", DataUtils.getToken())
                    .addHeader("Accept-Language", AcceptLanguage)
                    .addHeader("X-IMEI", GetAndroidUniqueMark.getUniqueId(IMKitClient.getApplicationContext()))
                    .addHeader("X-System", "Android")
                    .addHeader("X-Phone-Type", Build.MANUFACTURER + "_" + Build.BRAND + "_" + Build.MODEL)
                    .addHeader("X-System-Version", Build.VERSION.RELEASE)
                    .addHeader("X-App-Version", DataUtils.getVersionNames(IMKitClient.getApplicationContext()))
                    .build();
        } catch (Exception e) {
            // Any failure while gathering header values is rethrown unchecked instead of as an
            // IOException.
            throw new RuntimeException(e);
        }

        // Only the rebuilt request is sent on; the original request object is left unchanged.
        return chain.proceed(request);
    }
}
