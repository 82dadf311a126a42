package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;
import java.io.Serializable;

/** A friend: the account, the alias the current user gave it, and the friend's profile. */
public class FriendInfo implements Serializable {

  private String account;
  private String alias;
  private String extension;
  private UserInfo userInfo;

  public FriendInfo(String account, String alias, String extension) {
    this.account = account;
    this.alias = alias;
    this.extension = extension;
  }

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  /** The name to show: the alias, else the friend's nickname, else the account. */
  public String getName() {
    if (!TextUtils.isEmpty(alias)) {
      return alias;
    }
    return getAvatarName();
  }

  /** The friend's own name (the alias aside), used for the letters of a default avatar. */
  public String getAvatarName() {
    if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
      return userInfo.getName();
    }
    return account;
  }

  public String getAvatar() {
    return userInfo == null ? null : userInfo.getAvatar();
  }
}
