package com.eltadex.lewan.utils;

import android.content.Context;

/**
 * 设备唯一标识（与请求头 X-IMEI 使用同一个值）
 */
public class GetAndroidUniqueMark {

    public static String getUniqueId(Context context) {
        return com.netease.yunxin.kit.chatkit.ui.GetAndroidUniqueMark.getUniqueId(context);
    }
}
