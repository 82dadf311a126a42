/*
 * Suspend block that reports the friend held in a shared AtomicReference to an optional callback.
 * The reference is read only when the block runs, so it sees the latest value set before then,
 * which may be null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ContactRepoGetFriendWithUserInfoClosure1x1(
    private val callback: FetchCallback<FriendInfo>?,
    private val result: AtomicReference<FriendInfo?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        callback?.onSuccess(result.get())
    }
}
