package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/** 验证消息(好友申请、入群申请与邀请) */
public class ContactVerifyInfoBean extends BaseContactBean {

  public SystemMessage data;

  /** 申请方的资料 */
  public UserInfo fromUser;

  public ContactVerifyInfoBean(SystemMessage data) {
    this.data = data;
  }

  @Override
  public String getTarget() {
    return null;
  }
}
