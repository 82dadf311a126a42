// Part of the NetEase NIM SDK stand-in: UserService, over the profiles ImCore holds and "user/*" requests.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class UserServiceImpl implements UserService {

    private final ImCore core = ImCore.get();

    /** Loads profiles from the IM cloud into ImCore. */
    List<NimUserInfo> fetch(List<String> accounts) throws ImException {
        JsonObject body = new JsonObject();
        body.add("accids", Json.array(accounts));
        List<NimUserInfo> out = new ArrayList<>();
        for (JsonObject o : Json.list(core.call("user/get", body))) {
            UserImpl u = UserImpl.fromJson(o);
            core.users.put(u.getAccount(), u);
            out.add(u);
        }
        return out;
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        List<NimUserInfo> list = getUserInfoList(Collections.singletonList(account));
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<String> missing = new ArrayList<>();
        for (String a : accounts) {
            if (a != null && !core.users.containsKey(a)) {
                missing.add(a);
            }
        }
        if (!missing.isEmpty() && core.account() != null) {
            try {
                core.block(() -> fetch(missing));
            } catch (ImException ignored) {
                // what the device holds is returned
            }
        }
        List<NimUserInfo> out = new ArrayList<>();
        for (String a : accounts) {
            UserImpl u = a == null ? null : core.users.get(a);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return ImFuture.run(() -> fetch(accounts));
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        JsonObject values = new JsonObject();
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            if (v instanceof GenderEnum) {
                values.addProperty(e.getKey().getFieldName(), ((GenderEnum) v).getValue());
            } else if (v instanceof Number) {
                values.addProperty(e.getKey().getFieldName(), (Number) v);
            } else {
                values.addProperty(e.getKey().getFieldName(), v == null ? null : String.valueOf(v));
            }
        }
        return ImFuture.run(() -> {
            JsonObject body = new JsonObject();
            body.add("fields", values);
            UserImpl u = UserImpl.fromJson(core.change("user/update", body).getAsJsonObject());
            core.users.put(u.getAccount(), u);
            return null;
        });
    }
}
