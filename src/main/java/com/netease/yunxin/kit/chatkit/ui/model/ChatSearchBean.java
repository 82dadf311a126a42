package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

/** 聊天记录搜索结果中的一条消息，param 为该消息 */
public class ChatSearchBean extends BaseBean {

  private final IMMessage message;
  private final String keyword;

  public ChatSearchBean(IMMessage message, String keyword) {
    this.message = message;
    this.keyword = keyword;
    this.param = message;
  }

  public IMMessage getMessage() {
    return message;
  }

  public String getKeyword() {
    return keyword;
  }
}
