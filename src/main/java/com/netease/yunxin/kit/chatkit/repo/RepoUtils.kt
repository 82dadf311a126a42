package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

/** The scope the repos do their work in; callbacks go back to the main thread. */
internal val repoScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** An IM SDK request that failed with a code. */
class IMRequestException(val code: Int) : Exception("IM request failed: $code")

/** Waits for the result of an IM SDK request. */
internal suspend fun <T> InvocationFuture<T>.await(): T? =
    suspendCancellableCoroutine { continuation ->
        setCallback(
            object : RequestCallback<T> {
                override fun onSuccess(param: T) {
                    continuation.resume(param)
                }

                override fun onFailed(code: Int) {
                    continuation.resumeWithException(IMRequestException(code))
                }

                override fun onException(exception: Throwable?) {
                    continuation.resumeWithException(exception ?: IMRequestException(-1))
                }
            }
        )
    }
