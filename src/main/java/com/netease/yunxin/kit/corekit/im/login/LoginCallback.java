package com.netease.yunxin.kit.corekit.im.login;

/** Result of an IM login or logout. */
public interface LoginCallback<T> {

  void onSuccess(T data);

  void onError(int errorCode, String errorMsg);
}
