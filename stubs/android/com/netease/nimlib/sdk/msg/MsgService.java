// Stand-in for the NetEase NIM SDK's MsgService: sending messages, history, search and conversations.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgPinDbOption;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** The parser that turns the JSON of custom messages back into the app's attachments. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Sends a message (uploading its file first); resend marks a message that failed before. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Downloads the file of a message to this device. */
    InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** The conversations, newest first. */
    List<RecentContact> queryRecentContactsBlock();

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    /** Marks a conversation as read. */
    void clearUnreadCount(String sessionId, SessionTypeEnum sessionType);

    /** Deletes a message from the current account's history. */
    void deleteChattingHistory(IMMessage message);

    boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType);

    /** Pins a conversation to the top of the list; the IM cloud keeps it for the account's next logins. */
    InvocationFuture<Void> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    /** Unpins a conversation. */
    InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext);

    /** Removes a conversation (its messages stay). */
    void deleteRecentContact2(String contactId, SessionTypeEnum sessionType);

    /** Clears the current account's history of a conversation on the IM cloud. */
    void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync);

    /** Messages of the anchor's conversation before (QUERY_OLD) or after it. */
    List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** The same, asked of the IM cloud: a failure reaches the callback's onFailed or onException. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
        boolean asc);

    /** Messages of a conversation of the types the option names, newest first. */
    InvocationFuture<List<IMMessage>> searchMessage(SessionTypeEnum sessionType, String sessionId,
        MsgSearchOption option);

    /** Messages of the anchor's conversation whose text holds the keyword (from these accounts, or anyone). */
    InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts,
        IMMessage anchor, QueryDirectionEnum direction, int limit);

    /** Recalls a message the current account sent; both sides then keep it as recalled. */
    InvocationFuture<Void> revokeMessage(IMMessage message);

    /** The messages of these uuids that the current account can see. */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /** Pins a message in its chat (for every member of the chat). */
    InvocationFuture<Void> addMsgPin(IMMessage message, String ext);

    InvocationFuture<Void> removeMsgPin(IMMessage message, String ext);

    /** The pinned messages of a chat, newest pin first. */
    List<MsgPinDbOption> queryMsgPinBlock(String sessionId);
}
