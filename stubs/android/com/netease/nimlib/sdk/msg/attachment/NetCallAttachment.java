// Stand-in for the NetEase NIM SDK's NetCallAttachment: the record of an audio (1) or video (2) call.
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class NetCallAttachment implements MsgAttachment {

    private int type;
    private int status;

    public NetCallAttachment(String attach) {
        if (!TextUtils.isEmpty(attach)) {
            JsonObject json = JsonParser.parseString(attach).getAsJsonObject();
            type = json.has("type") ? json.get("type").getAsInt() : 0;
            status = json.has("status") ? json.get("status").getAsInt() : 0;
        }
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("status", status);
        return json.toString();
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
