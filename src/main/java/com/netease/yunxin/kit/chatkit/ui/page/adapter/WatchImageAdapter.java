package com.netease.yunxin.kit.chatkit.ui.page.adapter;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** 查看图片/视频页面的分页适配器 */
public class WatchImageAdapter extends WatchMediaAdapter {

  public WatchImageAdapter(Activity context, List<IMMessage> messages) {
    super(context, messages);
  }
}
