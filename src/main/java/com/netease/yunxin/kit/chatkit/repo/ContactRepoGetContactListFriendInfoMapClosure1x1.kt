/*
 * Filter predicate that keeps only friends whose account is not in the given list of blacklisted
 * accounts.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo

class ContactRepoGetContactListFriendInfoMapClosure1x1(
    private val blackAccountList: List<String>,
) : (FriendInfo) -> Boolean {

    override operator fun invoke(it: FriendInfo) = !blackAccountList.contains(it.account)
}
