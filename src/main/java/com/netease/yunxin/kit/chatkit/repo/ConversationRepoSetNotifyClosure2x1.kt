/*
 * Suspending function object that returns its Void? argument unchanged, without ever suspending.
 */
package com.netease.yunxin.kit.chatkit.repo

internal class ConversationRepoSetNotifyClosure2x1 : suspend (Void?) -> Void? {
  override suspend fun invoke(v: Void?): Void? {
    return v
  }
}
