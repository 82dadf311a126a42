/*
 * Turns a friend into an account-to-friend pair, for building a map keyed by account.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo

object ContactRepoGetContactListFriendInfoMapClosure1x2 : (FriendInfo) -> Pair<String, FriendInfo> {

    override operator fun invoke(it: FriendInfo) = it.account to it
}
