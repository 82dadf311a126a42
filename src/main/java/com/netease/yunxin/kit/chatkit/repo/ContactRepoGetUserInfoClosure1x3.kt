/*
 * Suspend block that passes the user info list it was built with to the callback's onSuccess, in
 * whatever coroutine context invokes it, with no dispatcher switch.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope

class ContactRepoGetUserInfoClosure1x3(
    private val callback: FetchCallback<List<UserInfo>>,
    private val userInfoList: List<UserInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        callback.onSuccess(userInfoList)
    }
}
