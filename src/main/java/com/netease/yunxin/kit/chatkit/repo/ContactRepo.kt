package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.yunxin.kit.corekit.im.model.EventObserver
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Friends, the blacklist, user profiles and teams, through the IM SDK. */
object ContactRepo {

    private val friendService: FriendService
        get() = NIMClient.getService(FriendService::class.java)

    /** The friend with this account and its local profile, or null when it is not a friend. */
    @JvmStatic
    fun getFriend(account: String?): FriendInfo? {
        if (account == null) return null
        return FriendProvider.INSTANCE.getFriendInfo(account)?.apply {
            userInfo = UserInfoProvider.getUserInfo(account)
        }
    }

    @JvmStatic
    fun isFriend(account: String?): Boolean = account != null && friendService.isMyFriend(account)

    @JvmStatic
    fun isBlackList(account: String?): Boolean =
        account != null && friendService.isInBlackList(account)

    @JvmStatic
    fun addBlackList(account: String, callback: FetchCallback<Void>?) {
        friendService.addToBlackList(account).setCallback(FetchRequestCallback(callback))
    }

    @JvmStatic
    fun deleteFriend(account: String, deleteAlias: Boolean, callback: FetchCallback<Void>?) {
        friendService.deleteFriend(account, deleteAlias).setCallback(FetchRequestCallback(callback))
    }

    @JvmStatic
    fun updateAlias(account: String, alias: String?) {
        friendService.updateFriendFields(account, mapOf(FriendFieldEnum.ALIAS to (alias ?: "")))
    }

    /** The friends, blacklisted accounts left out, each with its profile. */
    @JvmStatic
    fun getContactList(callback: FetchCallback<List<FriendInfo>>) {
        repoScope.launch {
            val blackAccountList = friendService.blackList ?: emptyList()
            val friendInfoMap =
                (friendService.friends ?: emptyList())
                    .mapNotNull { FriendProvider.INSTANCE.convert(it) }
                    .filter(ContactRepoGetContactListFriendInfoMapClosure1x1(blackAccountList))
                    .associate(ContactRepoGetContactListFriendInfoMapClosure1x2)
            val userInfoList = loadUserInfo(friendInfoMap.keys.toList())
            val friendInfoList =
                ContactRepoGetContactListClosure1x1(mutableListOf(), friendInfoMap)
                    .invoke(userInfoList)
            withContext(
                Dispatchers.Main,
                ContactRepoGetContactListClosure1x2(callback, friendInfoList)
            )
        }
    }

    /** All friends (without their profiles). */
    @JvmStatic
    fun getFriendList(callback: FetchCallback<List<FriendInfo>>?) {
        repoScope.launch {
            val result =
                (friendService.friends ?: emptyList()).mapNotNull {
                    FriendProvider.INSTANCE.convert(it)
                }
            withContext(Dispatchers.Main, ContactRepoGetFriendListClosure2x1(callback, result))
        }
    }

    /** The friend with this account, with its profile loaded from the server. */
    @JvmStatic
    fun fetchFriend(account: String, callback: FetchCallback<FriendInfo>?) {
        repoScope.launch {
            val result = AtomicReference<FriendInfo?>()
            getFriend(account)?.let { friend ->
                loadUserInfo(listOf(account)).firstOrNull()?.let { friend.userInfo = it }
                result.set(friend)
            }
            withContext(Dispatchers.Main, ContactRepoGetFriendWithUserInfoClosure1x1(callback, result))
        }
    }

    /** Those of these accounts that are friends, each with its profile. */
    @JvmStatic
    fun getFriendWithUserInfo(accounts: List<String>, callback: FetchCallback<List<FriendInfo>>) {
        UserInfoProvider.fetchUserInfo(
            accounts,
            object : FetchCallback<List<UserInfo>> {
                override fun onSuccess(param: List<UserInfo>?) {
                    repoScope.launch(
                        block = ContactRepoGetFriendWithUserInfoOnSuccessClosure2x1(param, callback)
                    )
                }

                override fun onFailed(code: Int) {
                    callback.onFailed(code)
                }

                override fun onException(exception: Throwable?) {
                    callback.onException(exception)
                }
            }
        )
    }

    /** The profiles of these accounts: local ones when all are there, else from the server. */
    @JvmStatic
    fun getUserInfo(accounts: List<String>, callback: FetchCallback<List<UserInfo>>) {
        repoScope.launch {
            val local = UserInfoProvider.getUserInfo(accounts)
            if (local.size == accounts.size) {
                withContext(Dispatchers.Main, ContactRepoGetUserInfoClosure1x3(callback, local))
                return@launch
            }
            val userInfoList = loadUserInfo(accounts)
            withContext(Dispatchers.Main, ContactRepoGetUserInfoClosure1x4(callback, userInfoList))
        }
    }

    /** The teams the current user is in. */
    @JvmStatic
    fun getTeamList(callback: FetchCallback<List<Team>>?) {
        repoScope.launch {
            try {
                val teamList =
                    NIMClient.getService(TeamService::class.java)
                        .queryTeamList()
                        .await()
                        ?.let { ContactRepoGetTeamListClosure1x1().invoke(it) }
                        ?: emptyList()
                withContext(Dispatchers.Main) { callback?.onSuccess(teamList) }
            } catch (e: IMRequestException) {
                withContext(Dispatchers.Main) { callback?.onFailed(e.code) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onException(e) }
            }
        }
    }

    /** How many system notifications (friend requests, team invitations...) are unread. */
    @JvmStatic
    fun getNotificationUnreadCount(callback: FetchCallback<Int>) {
        callback.onSuccess(
            NIMClient.getService(SystemMessageService::class.java)
                .querySystemMessageUnreadCountBlock()
        )
    }

    /** Observes the progress of the data sync that follows a login. */
    @JvmStatic
    fun registerLoginSyncObserver(observer: EventObserver<LoginSyncStatus>) {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeLoginSyncDataStatus({ observer.onEvent(it) }, true)
    }

    /** Local profiles, with those missing loaded from the server. */
    private suspend fun loadUserInfo(accounts: List<String>): List<UserInfo> {
        if (accounts.isEmpty()) return emptyList()
        val local = UserInfoProvider.getUserInfo(accounts)
        val missing = accounts - local.map { it.account }.toSet()
        if (missing.isEmpty()) return local
        val fetched =
            try {
                UserInfoProvider.convert(
                    NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(missing)
                        .await()
                )
            } catch (e: Throwable) {
                emptyList()
            }
        return local + fetched
    }
}
