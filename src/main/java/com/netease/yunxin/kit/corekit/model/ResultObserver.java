package com.netease.yunxin.kit.corekit.model;

/** Receives the {@link ResultInfo} of an operation. */
public interface ResultObserver<T> {

  void onResult(ResultInfo<T> result);
}
