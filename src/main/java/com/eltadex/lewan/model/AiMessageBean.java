package com.eltadex.lewan.model;

/**
 * 本地保存的 AI 聊天记录中的一条
 */
public class AiMessageBean {
    private String message;//消息内容

    public String getMessage() {
        return message;
    }
}
