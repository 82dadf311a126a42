package com.netease.yunxin.kit.chatkit.ui;

/** 聊天界面常量 */
public class ChatKitUIConstant {

  /** 代付订单详情页(H5)地址，后接 payUid、orderid、payHeadImg 参数 */
  public static final String ORDERDETAILS_URL = "https://h5.chat-app.example/#/orderDetails?";

  /** 当前分站是否允许发送礼金红包，由首页读取配置后设置 */
  public static boolean isSendGiftRedPacket = false;
}
