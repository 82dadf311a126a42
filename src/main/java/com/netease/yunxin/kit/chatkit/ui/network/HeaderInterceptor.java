/*
 * OkHttp interceptor that copies each outgoing request, adds authorization, language and device
 * headers, and passes the copy on down the chain.
 */
package com.netease.yunxin.kit.chatkit.ui.network;

import android.os.Build;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.ui.common.ChatDataUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request request = chain.request();
        // addHeader appends rather than replaces, so a same-named header already on the request is
        // kept alongside; manufacturer Google and model Pixel 7 give Google_Pixel 7.
        Request UidRequest = request.newBuilder()
                .addHeader("Authorization", ChatDataUtils.get(IMKitClient.getApplicationContext(),"getAccessToken",""))
                .addHeader("Accept-Language","zh-CN")
                .addHeader("X-System","Android")
                .addHeader("X-Phone-Type",  Build.MANUFACTURER + "_" + Build.MODEL)
                .addHeader("X-System-Version", Build.VERSION.RELEASE)
               .build();

        return chain.proceed(UidRequest);
    }

}
