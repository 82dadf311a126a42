package com.netease.yunxin.kit.chatkit.ui.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的基类：Gson 解析 + RxJava2 回调
 */
public abstract class BaseApi {

    /**
     * 服务器地址：设置了 lewan.server 时用它，否则用传入的地址
     */
    public static String serverUrl(String baseUrl) {
        String server = System.getProperty("lewan.server");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(setClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 设置 OkHttpClient
     */
    protected abstract OkHttpClient setClient();
}
