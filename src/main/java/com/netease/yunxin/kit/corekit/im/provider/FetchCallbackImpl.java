package com.netease.yunxin.kit.corekit.im.provider;

import androidx.annotation.Nullable;

/** A {@link FetchCallback} whose callers override only the outcomes they handle. */
public class FetchCallbackImpl<T> implements FetchCallback<T> {

  @Override
  public void onSuccess(@Nullable T param) {}

  @Override
  public void onFailed(int code) {}

  @Override
  public void onException(@Nullable Throwable exception) {}
}
