package com.netease.yunxin.kit.chatkit.map;

import android.content.Context;

/** Shows a location on a map outside the chat. */
public interface IPageMapProvider {

  void jumpOutMap(Context context, String address, double lat, double lng);
}
