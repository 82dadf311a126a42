package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.RequestCallback;

/** Passes an IM SDK {@link RequestCallback} result on to a {@link FetchCallback}. */
public class FetchRequestCallback<T> implements RequestCallback<T> {

  private final FetchCallback<T> callback;

  public FetchRequestCallback(FetchCallback<T> callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(T param) {
    if (callback != null) {
      callback.onSuccess(param);
    }
  }

  @Override
  public void onFailed(int code) {
    if (callback != null) {
      callback.onFailed(code);
    }
  }

  @Override
  public void onException(Throwable exception) {
    if (callback != null) {
      callback.onException(exception);
    }
  }
}
