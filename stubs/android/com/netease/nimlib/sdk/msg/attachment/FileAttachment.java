// Stand-in for the NetEase NIM SDK's FileAttachment: a file sent with a message. The sender's SDK uploads the
// local file to the IM cloud and fills in the URL; a receiver's SDK downloads it to the device (path).
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public FileAttachment() {
    }

    public FileAttachment(String attach) {
        if (!TextUtils.isEmpty(attach)) {
            load(JsonParser.parseString(attach).getAsJsonObject());
        }
    }

    protected void load(JsonObject json) {
        path = str(json, "path");
        size = json.has("size") ? json.get("size").getAsLong() : 0;
        md5 = str(json, "md5");
        url = str(json, "url");
        displayName = str(json, "name");
        extension = str(json, "ext");
    }

    protected void save(JsonObject json, boolean send) {
        if (!send && path != null) {
            json.addProperty("path", path);
        }
        json.addProperty("size", size);
        json.addProperty("md5", md5);
        json.addProperty("url", url);
        json.addProperty("name", displayName);
        json.addProperty("ext", extension);
    }

    protected static String str(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        save(json, send);
        return json.toString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The local file a preview is drawn from (the file itself once it is on the device). */
    public String getThumbPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
