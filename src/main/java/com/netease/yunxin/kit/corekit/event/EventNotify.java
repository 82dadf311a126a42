package com.netease.yunxin.kit.corekit.event;

/** Receives the events whose type equals {@link #getEventType()}. */
public interface EventNotify<T extends BaseEvent> {

  void onNotify(T event);

  String getEventType();
}
