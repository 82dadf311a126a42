package com.netease.yunxin.kit.contactkit.ui.utils;

import com.google.gson.Gson;

/** Gson 工具 */
public class GsonUtils {

  private static final Gson gson = new Gson();

  public static String beanToJSONString(Object bean) {
    return gson.toJson(bean);
  }
}
