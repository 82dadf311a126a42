/*
 * Concrete network-state stat that adds nothing to NetStatBase except a Parcelable CREATOR, which
 * lets it be read back from a Parcel, as StatBase item lists require.
 */
package com.netease.nimlib.stat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class NetStat extends NetStatBase {
    /**
     * Reads fields in the order NetStatBase.writeToParcel wrote them: the net type int, then the
     * connected byte.
     */
    protected NetStat(Parcel source) {
        super.readFromParcel(source);
    }

    @Override
    public Map<String, Object> toMap() {
        return super.toMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public final static Parcelable.Creator<NetStat> CREATOR = new Parcelable.Creator<NetStat>() {
        @Override
        public NetStat createFromParcel(Parcel source) {
            return new NetStat(source);
        }

        @Override
        public NetStat[] newArray(int size) {
            return new NetStat[size];
        }
    };
}
