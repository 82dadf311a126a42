package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.map.IPageMapProvider;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachParser;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.util.HashMap;
import java.util.Map;

/** 聊天界面的全局配置：自定义消息的解析与展示、地图能力 */
public class ChatKitClient {

  private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>>
      customViewHolderMap = new HashMap<>();

  private static IPageMapProvider pageMapProvider;

  /** 注册自定义消息附件的解析类 */
  public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachClass) {
    CustomAttachParser.getInstance().addCustomAttach(type, attachClass);
  }

  /** 注册自定义消息的展示类，需有 (ChatBaseMessageViewHolderBinding, int) 构造方法 */
  public static void addCustomViewHolder(
      int type, Class<? extends ChatBaseMessageViewHolder> viewHolderClass) {
    customViewHolderMap.put(type, viewHolderClass);
  }

  public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int type) {
    return customViewHolderMap.get(type);
  }

  public static void setPageMapProvider(IPageMapProvider provider) {
    pageMapProvider = provider;
  }

  public static IPageMapProvider getPageMapProvider() {
    return pageMapProvider;
  }
}
