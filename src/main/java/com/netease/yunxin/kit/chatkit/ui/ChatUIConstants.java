/*
 * Shared string keys used by the chat UI, including keys for message and pin maps.
 */
package com.netease.yunxin.kit.chatkit.ui;

public final class ChatUIConstants {
    //标记当前群是否官方群
    public static final String KEY_TEAM_ISGUANFANG = "is_guanfang";

    public static final String KEY_MAP_FOR_MESSAGE = "chat_message_map";
    public static final String KEY_MAP_FOR_PIN = "chat_pin_map";

}
