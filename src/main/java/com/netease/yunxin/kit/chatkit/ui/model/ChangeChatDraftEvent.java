/*
 * Event naming the session whose draft changed.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class ChangeChatDraftEvent extends BaseEvent {
  /**
   * Returned by getType, so listeners must match this exact string.
   */
  public static final String EVENT_TYPE = "ChangeChatDraftEvent";
  /**
   * The constructor sets it and never checks it; a null is kept as given.
   */
  public String msessionID;

  public ChangeChatDraftEvent(String sessionID) {
    msessionID = sessionID;
  }

  @Override
  public String getType() {
    return EVENT_TYPE;
  }
}
