package com.eltadex.lewan.network;

import com.eltadex.lewan.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Api extends BaseApi {

    private static class ApiHolder {
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit(ApiService.URL)
                .create(ApiService.class);
    }

    public static ApiService getInstance() {
        return ApiHolder.apiService;
    }

    private static final long READ_TIMEOUT = 10;
    private static final long WRITE_TIMEOUT = 10;
    private static final long CONNECT_TIMEOUT = 10;

    @Override
    protected OkHttpClient setClient() {

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        //设置超时
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);

        builder.addInterceptor(new HeaderInterceptor());
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor.Logger logger = message -> LogUtils.d("LAILIAOLIAO", "LAILIAOLIAO:" + message);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
        httpLoggingInterceptor.setLevel(level);
        // 不在日志中输出令牌
        httpLoggingInterceptor.redactHeader("Authorization");
        builder.addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }
}
