/*
 * Suspending identity function: hands its nullable Void argument straight back to the caller.
 */
package com.netease.yunxin.kit.chatkit.repo

internal class ConversationRepoSetTeamNotifyClosure1x1 : suspend (Void?) -> Void? {
  override suspend fun invoke(v: Void?): Void? {
    return v
  }
}
