package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/** 用户资料页的数据：资料、好友关系、黑名单与消息提醒 */
public class ContactUserInfoBean {

  public UserInfo data;
  public FriendInfo friendInfo;
  public boolean isFriend;
  public boolean isBlack;
  public boolean messageNotify;

  public ContactUserInfoBean(UserInfo data) {
    this.data = data;
  }
}
