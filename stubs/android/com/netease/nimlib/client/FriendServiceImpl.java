// Part of the NetEase NIM SDK stand-in: FriendService, over the relations ImCore holds and "friend/*",
// "black/*" requests.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class FriendServiceImpl implements FriendService {

    private final ImCore core = ImCore.get();

    private static JsonObject account(String account) {
        JsonObject body = new JsonObject();
        body.addProperty("accid", account);
        return body;
    }

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        JsonObject body = account(data.getAccount());
        body.addProperty("direct", data.getVerifyType() == VerifyType.DIRECT_ADD);
        body.addProperty("msg", data.getMsg());
        return ImFuture.run(() -> {
            JsonObject friend = Json.obj(core.change("friend/add", body).getAsJsonObject(), "friend");
            if (friend != null) {
                core.friends.put(data.getAccount(), FriendImpl.fromJson(friend));
            }
            return null;
        });
    }

    @Override
    public boolean isMyFriend(String account) {
        return account != null && core.friends.containsKey(account);
    }

    @Override
    public List<String> getFriendAccounts() {
        synchronized (core.friends) {
            return new ArrayList<>(core.friends.keySet());
        }
    }

    @Override
    public List<Friend> getFriends() {
        synchronized (core.friends) {
            return new ArrayList<>(core.friends.values());
        }
    }

    @Override
    public Friend getFriendByAccount(String account) {
        return account == null ? null : core.friends.get(account);
    }

    @Override
    public List<String> getBlackList() {
        synchronized (core.black) {
            return new ArrayList<>(core.black);
        }
    }

    @Override
    public boolean isInBlackList(String account) {
        return core.black.contains(account);
    }

    @Override
    public InvocationFuture<Void> addToBlackList(String account) {
        return ImFuture.run(() -> {
            core.change("black/add", account(account));
            core.black.add(account);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> removeFromBlackList(String account) {
        return ImFuture.run(() -> {
            core.change("black/remove", account(account));
            core.black.remove(account);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
        JsonObject body = account(account);
        body.addProperty("deleteAlias", deleteAlias);
        return ImFuture.run(() -> {
            core.change("friend/delete", body);
            core.friends.remove(account);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        JsonObject values = new JsonObject();
        for (Map.Entry<FriendFieldEnum, Object> e : fields.entrySet()) {
            values.addProperty(e.getKey().getFieldName(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        JsonObject body = account(account);
        body.add("fields", values);
        return ImFuture.run(() -> {
            FriendImpl f = FriendImpl.fromJson(core.change("friend/update", body).getAsJsonObject());
            core.friends.put(f.getAccount(), f);
            return null;
        });
    }

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        JsonObject body = account(account);
        body.addProperty("notify", notify);
        return ImFuture.run(() -> {
            core.change("friend/notify", body);
            if (notify) {
                core.muted.remove(account);
            } else {
                core.muted.add(account);
            }
            return null;
        });
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        return !core.muted.contains(account);
    }
}
