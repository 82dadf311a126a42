/*
 * Attaches fetched user profiles to known friends and appends those friends to the list it was
 * built with, returning that same list.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo

class ContactRepoGetContactListClosure1x1(
    private val friendInfoList: MutableList<FriendInfo>,
    private val friendInfoMap: Map<String, FriendInfo>,
) : suspend (List<UserInfo>?) -> List<FriendInfo> {

    override suspend operator fun invoke(list: List<UserInfo>?): List<FriendInfo> {
        list?.forEach {
            // Accounts not in the map are skipped, and a null list adds nothing; an account listed
            // twice adds its friend twice.
            friendInfoMap[it.account]?.run {
                userInfo = it
                friendInfoList.add(this)
            }
        }
        return friendInfoList
    }
}
