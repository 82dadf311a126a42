// Part of the NetEase NIM SDK stand-in: a friend relation read from the IM cloud.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.Map;

public class FriendImpl implements Friend {

    private String account;
    private String alias;
    private Map<String, Object> extension;

    public static FriendImpl fromJson(JsonObject o) {
        FriendImpl f = new FriendImpl();
        f.account = Json.str(o, "accid");
        f.alias = Json.str(o, "alias");
        f.extension = Json.map(o, "ext");
        return f;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getAlias() {
        return alias == null ? "" : alias;   // the SDK gives "" when no alias is set
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "Friend{" + account + ", alias=" + alias + "}";
    }
}
