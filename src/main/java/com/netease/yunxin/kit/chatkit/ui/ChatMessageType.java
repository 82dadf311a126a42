package com.netease.yunxin.kit.chatkit.ui;

/** 消息列表中各类消息的 viewType，自定义消息使用其附件类型 */
public class ChatMessageType {
  public static final int NORMAL_MESSAGE_VIEW_TYPE_TEXT = 1;
  public static final int NORMAL_MESSAGE_VIEW_TYPE_AUDIO = 2;
  public static final int NORMAL_MESSAGE_VIEW_TYPE_IMAGE = 3;
  public static final int NORMAL_MESSAGE_VIEW_TYPE_VIDEO = 4;
  public static final int LOCATION_MESSAGE_VIEW_TYPE = 5;
  public static final int NORMAL_MESSAGE_VIEW_TYPE_FILE = 6;
  public static final int NOTICE_MESSAGE_VIEW_TYPE = 7;
  public static final int TIP_MESSAGE_VIEW_TYPE = 8;
  public static final int CALL_MESSAGE_VIEW_TYPE = 9;
  /** 未注册的自定义消息 */
  public static final int CUSTOM_MESSAGE_VIEW_TYPE_UNKNOWN = 99;
}
