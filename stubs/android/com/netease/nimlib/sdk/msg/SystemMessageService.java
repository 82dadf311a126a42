// Stand-in for the NetEase NIM SDK's SystemMessageService: the friend requests and group applications kept for
// the current account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public interface SystemMessageService {

    /** The newest first, skipping offset of them. */
    List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

    int querySystemMessageUnreadCountBlock();
}
