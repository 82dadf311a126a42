/*
 * Holds global chat display switches as mutable static fields that any code can read or change at
 * runtime.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

public class ChatConfigManager {
    /**
     * 发出的消息，是否显示已读数量，true表示显示，false表示不显示，默认true
     */
    public static boolean showReadStatus = true;


    /**
     * 是否插入本地通知消息，在撤回消息时候，true表示插入，false表示不插入，默认false
     */
    public static boolean enableInsertLocalMsgWhenRevoke = false;
}
