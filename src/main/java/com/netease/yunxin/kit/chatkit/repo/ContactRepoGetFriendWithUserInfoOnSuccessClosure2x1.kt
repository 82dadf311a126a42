/*
 * For each received user, looks up the friend entry through ContactRepo, attaches the user
 * profile, and passes the collected friends to the callback on the main dispatcher.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactRepoGetFriendWithUserInfoOnSuccessClosure2x1(
    private val param: List<UserInfo>?,
    private val callback: FetchCallback<List<FriendInfo>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val friendList = mutableListOf<FriendInfo>()
        // A null param gives an empty list, and users with no friend entry are left out.
        param?.forEach { userInfo ->
            val friend = ContactRepo.getFriend(userInfo.account)
            friend?.userInfo = userInfo
            friend?.let {
                friendList.add(friend)
            }
        }
        // The lookups run in the caller's context, and only the callback is switched to the main
        // thread.
        withContext(Dispatchers.Main) {
            callback.onSuccess(friendList)
        }
    }
}
