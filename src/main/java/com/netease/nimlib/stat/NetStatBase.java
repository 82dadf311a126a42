/*
 * Captures the device network type and connectivity at the moment updateNetworkState runs, and
 * carries them through maps, parcels and equality checks. Until that call, netType is UNKNOWN and
 * connected is null. Parcel writing and reading must keep the same field order: an int type value,
 * then a connected byte.
 */
package com.netease.nimlib.stat;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.util.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class NetStatBase implements Parcelable, Serializable {
    private StatNetType netType = StatNetType.STAT_NET_TYPE_UNKNOWN;
    private Boolean connected = null;

    protected NetStatBase() {
    }

    public void updateNetworkState() {
        Context context = com.netease.nimlib.SdkContext.getContext();
        netType = StatNetType.fromNetworkType(NetworkUtil.getNetworkType(context));
        connected = NetworkUtil.isNetworkConnected(context);
    }

    public Map<String, Object> toMap() {
        Map<String, Object> data = new HashMap<String, Object>();
        // Keys are added only for non-null fields, so before updateNetworkState the map has
        // net_type but no net_connect.
        if (netType != null) data.put("net_type", netType.getValue());
        if (connected != null) data.put("net_connect", connected);
        return data;
    }

    /**
     * Unlike equals, this does not require both objects to share a runtime class; only type and
     * connectivity are compared.
     */
    public boolean isSameState(NetStatBase obj) {
        if (obj == null) return false;
        if (equals(obj)) return true;
        return Objects.equals(netType, obj.netType) && Objects.equals(connected, obj.connected);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        NetStatBase that = (NetStatBase) o;

        return Objects.equals(netType, that.netType) && Objects.equals(connected, that.connected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(netType, connected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt((netType == null ? StatNetType.STAT_NET_TYPE_UNKNOWN : netType)
            .getValue());
        // A null connected is written as 0, so it reads back as false rather than null.
        dest.writeByte(Boolean.TRUE.equals(connected) ? (byte) 1 : 0);
    }

    public void readFromParcel(Parcel source) {
        netType = StatNetType.fromValue(source.readInt());
        connected = source.readByte() > 0;
    }
}
