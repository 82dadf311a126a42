/*
 * RxJava observer that turns a Result reply or a thrown error into one of two callbacks: onSuccess
 * when the code is 1, otherwise onError with a code and message. Transport and parsing failures
 * map to the local 1001 to 1004 codes through onException; other throwables report 409 with their
 * text.
 */
package com.netease.yunxin.kit.chatkit.ui.network;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    //非服務器產生的異常
    public static final int PARSE_ERROR = 1001;//解析數據失敗
    public static final int BAD_NETWORK = 1002;//網路問題
    public static final int CONNECT_ERROR = 1003;//連接錯誤
    public static final int CONNECT_TIMEOUT = 1004;//連接超時

    public abstract void onSuccess(T model);

    public abstract void onError(int errorCode, String errorMsg);


    @Override
    public void onNext(T value) {
        // Casts unconditionally, so T must be a Result type; any other value throws
        // ClassCastException.
        Result<?> result = (Result<?>) value;
        if (result.code == 1) {
            onSuccess(value);
        } else if (result.code != 403) {
            //登錄過期(403)時不回調
            onError(result.code, result.error);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Checks run in order; an HttpException, meaning a non-2xx HTTP reply, becomes BAD_NETWORK
        // before any other type is tested.
        if (e instanceof HttpException) {
            onException(BAD_NETWORK);
            return;
        }
        if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
            return;
        }
        // Also covers timeouts, since SocketTimeoutException extends InterruptedIOException.
        if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT);
            return;
        }
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(PARSE_ERROR);
            return;
        }
        // Null gets here only when onError(null) is called directly, since instanceof is false for
        // null.
        if (e != null) {
            onError(409, e.toString());
        } else {
            onError(407, "未知錯誤");
        }
    }

    @Override
    public void onComplete() {

    }

    private void onException(int unknownError) {
        switch (unknownError) {
            case CONNECT_ERROR:
                onError(CONNECT_ERROR, "連接錯誤");
                break;
            case CONNECT_TIMEOUT:
                onError(CONNECT_TIMEOUT, "連接超時");
                break;
            case BAD_NETWORK:
                onError(BAD_NETWORK, "網路問題");
                break;
            case PARSE_ERROR:
                onError(PARSE_ERROR, "宇宙也是有盡頭的");
                break;
            default:
                break;
        }
    }
}
