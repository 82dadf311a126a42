package com.netease.yunxin.kit.corekit.im.provider;

import androidx.annotation.Nullable;

/** Result of an asynchronous fetch: the data, a failure code, or an exception. */
public interface FetchCallback<T> {

  void onSuccess(@Nullable T param);

  void onFailed(int code);

  void onException(@Nullable Throwable exception);
}
