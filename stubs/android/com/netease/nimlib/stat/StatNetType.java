// Stand-in for the NetEase NIM SDK's StatNetType: the network type recorded with a statistics event.
package com.netease.nimlib.stat;

import com.netease.nimlib.util.NetworkUtil;

public enum StatNetType {
    STAT_NET_TYPE_UNKNOWN(0),
    STAT_NET_TYPE_NONE(1),
    STAT_NET_TYPE_WIFI(2),
    STAT_NET_TYPE_MOBILE(3);

    private final int value;

    StatNetType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static StatNetType fromValue(int value) {
        for (StatNetType t : values()) {
            if (t.value == value) {
                return t;
            }
        }
        return STAT_NET_TYPE_UNKNOWN;
    }

    /** From a {@link NetworkUtil#getNetworkType} value. */
    public static StatNetType fromNetworkType(int networkType) {
        switch (networkType) {
            case NetworkUtil.NETWORK_TYPE_NONE:
                return STAT_NET_TYPE_NONE;
            case NetworkUtil.NETWORK_TYPE_WIFI:
                return STAT_NET_TYPE_WIFI;
            case NetworkUtil.NETWORK_TYPE_MOBILE:
                return STAT_NET_TYPE_MOBILE;
            default:
                return STAT_NET_TYPE_UNKNOWN;
        }
    }
}
