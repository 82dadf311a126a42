// Stand-in for the NetEase NIM SDK's MsgServiceObserve: events about messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public interface MsgServiceObserve {

    /** Messages that other accounts sent to the current account or its groups. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Conversations whose last message or unread count changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);

    /** Messages that their senders recalled. */
    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);
}
