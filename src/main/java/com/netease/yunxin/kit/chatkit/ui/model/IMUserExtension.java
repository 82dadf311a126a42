/*
 * Holds two bell settings, one for messages and one for calls, as strings.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class IMUserExtension {
  /**
   * Public as well as exposed through accessors, so it can be changed either way.
   */
  public String messageBell;
  public String callBell;

  /**
   * Both values are required here and stored without checks, so null is kept.
   */
  public IMUserExtension(String messageBell, String callBell) {
    this.messageBell = messageBell;
    this.callBell = callBell;
  }

  public String getCallBell() {
    return callBell;
  }

  public void setCallBell(String callBell) {
    this.callBell = callBell;
  }

  public String getMessageBell() {
    return messageBell;
  }

  public void setMessageBell(String messageBell) {
    this.messageBell = messageBell;
  }
}
