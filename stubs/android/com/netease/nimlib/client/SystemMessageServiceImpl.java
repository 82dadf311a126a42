// Part of the NetEase NIM SDK stand-in: SystemMessageService, over "sysmsg/*" requests.
package com.netease.nimlib.client;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

class SystemMessageServiceImpl implements SystemMessageService {

    private final ImCore core = ImCore.get();

    @Override
    public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> out = new ArrayList<>();
        if (core.account() == null) {
            return out;
        }
        JsonObject body = new JsonObject();
        body.addProperty("offset", offset);
        body.addProperty("limit", limit);
        try {
            for (JsonObject o : core.block(() -> Json.list(core.call("sysmsg/list", body)))) {
                out.add(ImCore.systemMessage(o));
            }
        } catch (ImException ignored) {
            // none can be shown
        }
        return out;
    }

    @Override
    public int querySystemMessageUnreadCountBlock() {
        if (core.account() == null) {
            return 0;
        }
        try {
            return core.block(() -> core.call("sysmsg/unreadCount", new JsonObject()).getAsInt());
        } catch (ImException e) {
            return 0;
        }
    }
}
