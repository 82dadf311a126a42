// Stand-in for the NetEase NIM SDK's LocationAttachment: a place sent as a message.
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LocationAttachment implements MsgAttachment {

    private double latitude;
    private double longitude;
    private String address;

    public LocationAttachment() {
    }

    public LocationAttachment(String attach) {
        if (!TextUtils.isEmpty(attach)) {
            JsonObject json = JsonParser.parseString(attach).getAsJsonObject();
            latitude = json.has("lat") ? json.get("lat").getAsDouble() : 0;
            longitude = json.has("lng") ? json.get("lng").getAsDouble() : 0;
            address = json.has("title") && !json.get("title").isJsonNull() ? json.get("title").getAsString() : null;
        }
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("lat", latitude);
        json.addProperty("lng", longitude);
        json.addProperty("title", address);
        return json.toString();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
