/*
 * Callback receiving the new session id and type when the chat session changes.
 */
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IChatListener {
    void onSessionChange(String sessionId, SessionTypeEnum sessionType);

}
