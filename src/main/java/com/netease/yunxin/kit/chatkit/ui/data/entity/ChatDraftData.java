/*
 * Holds the saved state of an unsent chat input: its text, two lists of names and accounts, and
 * the uuid of a message being replied to. The fields are public, so callers can read or write them
 * directly as well as through the accessors.
 */
package com.netease.yunxin.kit.chatkit.ui.data.entity;

import java.util.List;

public class ChatDraftData {
    public String chatId;
    public String content;
    public List<String> aitNames;
    public List<String> aitAccounts;
    public String replyMessageUuid;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAitNames() {
        return aitNames;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through here.
     */
    public void setAitNames(List<String> aitNames) {
        this.aitNames = aitNames;
    }

    public List<String> getAitAccounts() {
        return aitAccounts;
    }

    public void setAitAccounts(List<String> aitAccounts) {
        this.aitAccounts = aitAccounts;
    }

    public String getReplyMessageUuid() {
        return replyMessageUuid;
    }

    public void setReplyMessageUuid(String replyMessageUuid) {
        this.replyMessageUuid = replyMessageUuid;
    }
}
