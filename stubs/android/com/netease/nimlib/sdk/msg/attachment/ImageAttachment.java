// Stand-in for the NetEase NIM SDK's ImageAttachment: a picture sent with a message.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.JsonObject;

public class ImageAttachment extends FileAttachment {

    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void load(JsonObject json) {
        super.load(json);
        width = json.has("w") ? json.get("w").getAsInt() : 0;
        height = json.has("h") ? json.get("h").getAsInt() : 0;
    }

    @Override
    protected void save(JsonObject json, boolean send) {
        super.save(json, send);
        json.addProperty("w", width);
        json.addProperty("h", height);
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
