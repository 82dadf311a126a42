package com.eltadex.lewan.model;

/**
 * 世界聊天消息（/worldChat/messages）
 */
public class WorldChatBean {
}
