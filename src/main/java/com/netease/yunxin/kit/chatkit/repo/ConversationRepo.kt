package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.yunxin.kit.chatkit.model.ConversationInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The conversation list and per-conversation settings, through the IM SDK. */
object ConversationRepo {

    /** The newest conversations (all of them when limit <= 0), pinned first, newest first. */
    @JvmStatic
    fun getSessionList(limit: Int, callback: FetchCallback<List<ConversationInfo>>?) {
        repoScope.launch {
            try {
                val recentContacts =
                    NIMClient.getService(MsgService::class.java).queryRecentContacts().await()
                        ?: emptyList()
                val newest =
                    recentContacts.sortedByDescending { it.time }.let {
                        if (limit > 0) it.take(limit) else it
                    }
                val list = newest.map { ConversationInfo(it) }.toMutableList()
                sortSessionList(list)
                withContext(Dispatchers.Main) { callback?.onSuccess(list) }
            } catch (e: IMRequestException) {
                withContext(Dispatchers.Main) { callback?.onFailed(e.code) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onException(e) }
            }
        }
    }

    /** Sorts in place: pinned conversations first, then the newest first. */
    @JvmStatic
    fun sortSessionList(list: MutableList<ConversationInfo>) {
        list.sortWith(ConversationRepoSortSessionListClosure())
    }

    /** Turns the notification of a P2P conversation's messages on or off. */
    @JvmStatic
    fun setNotify(account: String, notify: Boolean, callback: FetchCallback<Void>?) {
        repoScope.launch {
            try {
                val result =
                    ConversationRepoSetNotifyClosure2x1()
                        .invoke(
                            NIMClient.getService(FriendService::class.java)
                                .setMessageNotify(account, notify)
                                .await()
                        )
                withContext(Dispatchers.Main) { callback?.onSuccess(result) }
            } catch (e: IMRequestException) {
                withContext(Dispatchers.Main) { callback?.onFailed(e.code) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onException(e) }
            }
        }
    }

    /** Mutes a team's messages, or lets them notify again. */
    @JvmStatic
    fun setTeamNotify(teamId: String, mute: Boolean, callback: FetchCallback<Void>?) {
        repoScope.launch {
            try {
                val notifyType =
                    if (mute) TeamMessageNotifyTypeEnum.Mute else TeamMessageNotifyTypeEnum.All
                val result =
                    ConversationRepoSetTeamNotifyClosure1x1()
                        .invoke(
                            NIMClient.getService(TeamService::class.java)
                                .muteTeam(teamId, notifyType)
                                .await()
                        )
                withContext(Dispatchers.Main) { callback?.onSuccess(result) }
            } catch (e: IMRequestException) {
                withContext(Dispatchers.Main) { callback?.onFailed(e.code) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onException(e) }
            }
        }
    }

    /** Pins a conversation to the top of the conversation list, or unpins it. */
    @JvmStatic
    fun setStickTop(
        sessionId: String,
        sessionType: com.netease.nimlib.sdk.msg.constant.SessionTypeEnum,
        stickTop: Boolean,
        callback: FetchCallback<Void>?
    ) {
        repoScope.launch {
            try {
                val msgService = NIMClient.getService(MsgService::class.java)
                val result =
                    if (stickTop) msgService.addStickTopSession(sessionId, sessionType, "").await()
                    else msgService.removeStickTopSession(sessionId, sessionType, "").await()
                withContext(Dispatchers.Main) { callback?.onSuccess(result) }
            } catch (e: IMRequestException) {
                withContext(Dispatchers.Main) { callback?.onFailed(e.code) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onException(e) }
            }
        }
    }
}
