package com.netease.yunxin.kit.chatkit.ui.common;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String beanToJSONString(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T getObjFromJSON(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
