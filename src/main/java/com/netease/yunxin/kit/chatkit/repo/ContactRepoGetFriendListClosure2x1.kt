/*
 * Suspend block that delivers a friend list to an optional callback; if the callback is null
 * nothing happens, and it runs on whichever dispatcher invokes it.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope

class ContactRepoGetFriendListClosure2x1(
    private val callback: FetchCallback<List<FriendInfo>>?,
    private val result: List<FriendInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        callback?.onSuccess(result)
    }
}
