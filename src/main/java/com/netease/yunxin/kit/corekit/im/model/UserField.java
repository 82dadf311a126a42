package com.netease.yunxin.kit.corekit.im.model;

/** The user-profile fields that can be updated with {@code CommonRepo.updateUserInfo}. */
public enum UserField {
  Name,
  Avatar,
  Signature,
  Gender,
  Email,
  Birthday,
  Mobile,
  Extension
}
