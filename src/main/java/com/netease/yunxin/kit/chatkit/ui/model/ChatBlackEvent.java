/*
 * Event carrying whether a chat is now blacklisted (true) or not.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.event.BaseEvent;

public class ChatBlackEvent extends BaseEvent {
  /**
   * getType returns this constant for every instance.
   */
  public static final String EVENT_TYPE = "ChatBlackEvent";
  public boolean isBlack;

  public ChatBlackEvent(boolean isBlack) {
    this.isBlack = isBlack;
  }

  @Override
  public String getType() {
    return EVENT_TYPE;
  }
}
