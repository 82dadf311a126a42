package com.netease.yunxin.kit.chatkit.ui.view.message;

/** 消息条目的展示属性，未设置的属性使用布局中的默认值 */
public class MessageProperties {

  private Integer messageTextSize;
  private Integer messageTextColor;

  public Integer getMessageTextSize() {
    return messageTextSize;
  }

  public void setMessageTextSize(Integer messageTextSize) {
    this.messageTextSize = messageTextSize;
  }

  public Integer getMessageTextColor() {
    return messageTextColor;
  }

  public void setMessageTextColor(Integer messageTextColor) {
    this.messageTextColor = messageTextColor;
  }
}
