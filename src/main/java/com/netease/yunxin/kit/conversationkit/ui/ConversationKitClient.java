package com.netease.yunxin.kit.conversationkit.ui;

/** 会话列表的全局配置 */
public class ConversationKitClient {

  private static ConversationUIConfig conversationUIConfig;

  public static void setConversationUIConfig(ConversationUIConfig config) {
    conversationUIConfig = config;
  }

  public static ConversationUIConfig getConversationUIConfig() {
    return conversationUIConfig;
  }
}
