package com.netease.yunxin.kit.corekit.event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** In-process event bus: events go to the notifies registered for their type. */
public final class EventCenter {

  private static final Map<String, List<EventNotify<? extends BaseEvent>>> NOTIFY_MAP =
      new ConcurrentHashMap<>();

  private EventCenter() {}

  public static void registerEventNotify(EventNotify<? extends BaseEvent> notify) {
    if (notify == null || notify.getEventType() == null) {
      return;
    }
    List<EventNotify<? extends BaseEvent>> list =
        NOTIFY_MAP.computeIfAbsent(notify.getEventType(), k -> new CopyOnWriteArrayList<>());
    if (!list.contains(notify)) {
      list.add(notify);
    }
  }

  public static void unregisterEventNotify(EventNotify<? extends BaseEvent> notify) {
    if (notify == null || notify.getEventType() == null) {
      return;
    }
    List<EventNotify<? extends BaseEvent>> list = NOTIFY_MAP.get(notify.getEventType());
    if (list != null) {
      list.remove(notify);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void notifyEvent(BaseEvent event) {
    if (event == null || event.getType() == null) {
      return;
    }
    List<EventNotify<? extends BaseEvent>> list = NOTIFY_MAP.get(event.getType());
    if (list == null) {
      return;
    }
    for (EventNotify notify : list) {
      notify.onNotify(event);
    }
  }
}
