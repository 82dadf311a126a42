package com.netease.yunxin.kit.corekit.event;

/** An event carried by {@link EventCenter}; its type selects the {@link EventNotify}s that get it. */
public abstract class BaseEvent {

  public abstract String getType();
}
