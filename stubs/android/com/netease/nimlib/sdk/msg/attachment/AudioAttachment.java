// Stand-in for the NetEase NIM SDK's AudioAttachment: a voice recording sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class AudioAttachment extends FileAttachment {

    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void load(JsonObject json) {
        super.load(json);
        duration = json.has("dur") ? json.get("dur").getAsLong() : 0;
    }

    @Override
    protected void save(JsonObject json, boolean send) {
        super.save(json, send);
        json.addProperty("dur", duration);
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
