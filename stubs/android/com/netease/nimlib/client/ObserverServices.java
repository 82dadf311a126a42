// Part of the NetEase NIM SDK stand-in: the observer services; each registers an observer for one kind of
// event that ImCore hands out.
package com.netease.nimlib.client;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

class ObserverServices implements AuthServiceObserver, MsgServiceObserve, SystemMessageObserver,
    FriendServiceObserve, UserServiceObserve {

    private final ImCore core = ImCore.get();

    @Override
    public void observeOnlineStatus(Observer<com.netease.nimlib.sdk.StatusCode> observer, boolean register) {
        core.observe(ImCore.EV_ONLINE_STATUS, observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        core.observe(ImCore.EV_LOGIN_SYNC, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        core.observe(ImCore.EV_RECEIVE_MESSAGE, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        core.observe(ImCore.EV_RECENT_CONTACT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        core.observe(ImCore.EV_RECENT_DELETED, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        core.observe(ImCore.EV_REVOKE_MESSAGE, observer, register);
    }

    @Override
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        core.observe(ImCore.EV_FRIEND_CHANGED, observer, register);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        core.observe(ImCore.EV_USER_UPDATE, observer, register);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        core.observe(ImCore.EV_SYSTEM_MESSAGE, observer, register);
    }
}
