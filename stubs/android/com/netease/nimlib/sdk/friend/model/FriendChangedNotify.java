// Stand-in for the NetEase NIM SDK's FriendChangedNotify: friends added or updated, and friends removed.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.List;

public class FriendChangedNotify implements Serializable {

    private final List<Friend> addedOrUpdatedFriends;
    private final List<String> deletedFriends;

    public FriendChangedNotify(List<Friend> addedOrUpdatedFriends, List<String> deletedFriends) {
        this.addedOrUpdatedFriends = addedOrUpdatedFriends;
        this.deletedFriends = deletedFriends;
    }

    @Override
    public String toString() {
        return "FriendChangedNotify{added=" + addedOrUpdatedFriends + ", deleted=" + deletedFriends + "}";
    }
}
