package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import java.io.Serializable;

/** A user's profile as the UIKit shows it. */
public class UserInfo implements Serializable {

  private String account;
  private String name;
  private String avatar;
  private String signature;
  private GenderEnum genderEnum;
  private String email;
  private String birthday;
  private String mobile;
  private String extension;

  public UserInfo(String account, String name, String avatar) {
    this.account = account;
    this.name = name;
    this.avatar = avatar;
  }

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The name to show: the nickname, or the account when there is none. */
  public String getUserInfoName() {
    return TextUtils.isEmpty(name) ? account : name;
  }

  public String getAvatar() {
    return avatar;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public GenderEnum getGenderEnum() {
    return genderEnum;
  }

  public void setGenderEnum(GenderEnum genderEnum) {
    this.genderEnum = genderEnum;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }
}
