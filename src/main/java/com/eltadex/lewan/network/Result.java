/*
 * Response envelope with a numeric status code, a server message and a typed payload. Code 1 means
 * success, the same value BaseObserver tests directly on the code field.
 */
package com.eltadex.lewan.network;

import com.eltadex.lewan.utils.GsonUtils;

import java.io.Serializable;

/**
 * 返回体的基类
 */
public class Result<T> implements Serializable {
    /**
     * 返回状态 1成功
     */
    public int code;
    /**
     * 提示訊息
     */
    public String error;
    /**
     * 数据类
     */
    public T data;


    public boolean isSuccessful() {
        return code == 1;
    }

    @Override
    public String toString() {
        // Labels the error field as "message" and writes data as JSON text through GsonUtils.
        return "Result{" + "message='" + error + '\'' + ", code=" + code + ", data=" + GsonUtils.beanToJSONString(data) + '}';
    }
}
