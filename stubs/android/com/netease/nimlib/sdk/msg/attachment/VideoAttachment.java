// Stand-in for the NetEase NIM SDK's VideoAttachment: a video sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class VideoAttachment extends FileAttachment {

    private long duration;
    private int width;
    private int height;

    public VideoAttachment() {
    }

    public VideoAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void load(JsonObject json) {
        super.load(json);
        duration = json.has("dur") ? json.get("dur").getAsLong() : 0;
        width = json.has("w") ? json.get("w").getAsInt() : 0;
        height = json.has("h") ? json.get("h").getAsInt() : 0;
    }

    @Override
    protected void save(JsonObject json, boolean send) {
        super.save(json, send);
        json.addProperty("dur", duration);
        json.addProperty("w", width);
        json.addProperty("h", height);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
