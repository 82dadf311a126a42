/*
 * Response envelope whose success is shown by the status string "OK" rather than a numeric code;
 * BaseObserverNew decides success through isSuccessful.
 */
package com.eltadex.lewan.network;

import com.eltadex.lewan.utils.GsonUtils;

import java.io.Serializable;

/**
 * 返回体的基类
 */
public class ResultNew<T> implements Serializable {

    /**
     * 返回状态 OK成功
     */
    public String status;
    /**
     * 数据类
     */
    public T results;


    public boolean isSuccessful() {
        // Exact, case-sensitive match. status must be set before this is called, since a null
        // status throws NullPointerException.
        return status.equals("OK");
    }

    @Override
    public String toString() {
        return "Result{" + "status='" + status + '\'' + ", data=" + GsonUtils.beanToJSONString(results) + '}';
    }
}
