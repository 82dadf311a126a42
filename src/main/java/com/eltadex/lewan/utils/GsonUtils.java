package com.eltadex.lewan.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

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

    public static <T> List<T> getListFromJSON(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static List getListFromJSON(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
