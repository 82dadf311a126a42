package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

/** 搜索命中的好友与命中的文字 */
public class FriendSearchInfo {

  private final FriendInfo friendInfo;
  private final String hitText;

  public FriendSearchInfo(FriendInfo friendInfo, String hitText) {
    this.friendInfo = friendInfo;
    this.hitText = hitText;
  }

  public FriendInfo getFriendInfo() {
    return friendInfo;
  }

  public String getHitText() {
    return hitText;
  }
}
