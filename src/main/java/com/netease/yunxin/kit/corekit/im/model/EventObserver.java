package com.netease.yunxin.kit.corekit.im.model;

/** Observer of an IM event (incoming messages and the like). */
public interface EventObserver<T> {

  void onEvent(T event);
}
