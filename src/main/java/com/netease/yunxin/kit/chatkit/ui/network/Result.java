/*
 * Generic envelope for backend replies: a status code, typed data and an error string, where code
 * 1 means success.
 */
package com.netease.yunxin.kit.chatkit.ui.network;

import com.netease.yunxin.kit.chatkit.ui.common.GsonUtils;

import java.io.Serializable;

/**
 * 封装后台返回数据,以及简单的错误征信
 */
public class Result<T> implements Serializable {
    public int code;
    public T data;
    public String error;

    public boolean isSuccessful() {
        return code == 1;
    }

    @Override
    public String toString() {
        // Prints error under the label message and data as JSON.
        return "Result{" +
                "message='" + error + '\'' +
                ", code=" + code +
                ", data=" + GsonUtils.beanToJSONString(data) +
                '}';
    }
}
