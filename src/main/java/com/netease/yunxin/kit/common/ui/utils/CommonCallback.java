package com.netease.yunxin.kit.common.ui.utils;

/** Result of a UI helper's work (a picked photo...). */
public interface CommonCallback<T> {
  void onSuccess(T param);

  void onFailed(int code);

  void onException(Throwable exception);
}
