// Stand-in for the NetEase NIM SDK's FriendService: friends, the blacklist and muted accounts.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

public interface FriendService {

    /** Adds a friend at once, or sends a friend request. */
    InvocationFuture<Void> addFriend(AddFriendData data);

    boolean isMyFriend(String account);

    List<String> getFriendAccounts();

    List<Friend> getFriends();

    /** The friend relation with this account, or null. */
    Friend getFriendByAccount(String account);

    List<String> getBlackList();

    boolean isInBlackList(String account);

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    /** Ends the friendship on both sides; deleteAlias also drops the alias given to the account. */
    InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias);

    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);

    /** Mutes (notify false) or unmutes an account's messages. */
    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    /** False when the current account has muted this account's messages. */
    boolean isNeedMessageNotify(String account);
}
