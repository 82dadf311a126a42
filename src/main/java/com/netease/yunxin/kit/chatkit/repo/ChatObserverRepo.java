package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.corekit.im.model.EventObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Observers of IM events, registered with the IM SDK's MsgServiceObserve. */
public final class ChatObserverRepo {

  private static final Map<EventObserver<List<IMMessageInfo>>, Observer<List<IMMessage>>>
      RECEIVE_OBSERVERS = new ConcurrentHashMap<>();

  private ChatObserverRepo() {}

  /** Incoming messages are handed to the observer as infos. */
  public static void registerReceiveMessageObserve(EventObserver<List<IMMessageInfo>> observer) {
    if (observer == null || RECEIVE_OBSERVERS.containsKey(observer)) {
      return;
    }
    Observer<List<IMMessage>> sdkObserver =
        messages -> {
          List<IMMessageInfo> infoList = new ArrayList<>();
          for (IMMessage message : messages) {
            infoList.add(new IMMessageInfo(message));
          }
          observer.onEvent(infoList);
        };
    RECEIVE_OBSERVERS.put(observer, sdkObserver);
    NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(sdkObserver, true);
  }

  public static void unregisterReceiveMessageObserve(EventObserver<List<IMMessageInfo>> observer) {
    if (observer == null) {
      return;
    }
    Observer<List<IMMessage>> sdkObserver = RECEIVE_OBSERVERS.remove(observer);
    if (sdkObserver != null) {
      NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(sdkObserver, false);
    }
  }
}
