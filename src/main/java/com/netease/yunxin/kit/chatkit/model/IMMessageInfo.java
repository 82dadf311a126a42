package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider;
import java.io.Serializable;
import java.util.Objects;

/** A message together with its sender's profile. Two infos are equal when their messages are. */
public class IMMessageInfo implements Serializable {

  private final IMMessage message;
  private UserInfo fromUser;

  public IMMessageInfo(IMMessage message) {
    this.message = message;
  }

  public IMMessage getMessage() {
    return message;
  }

  public UserInfo getFromUser() {
    if (fromUser == null && message != null && message.getFromAccount() != null) {
      fromUser = UserInfoProvider.getUserInfo(message.getFromAccount());
    }
    return fromUser;
  }

  public void setFromUser(UserInfo fromUser) {
    this.fromUser = fromUser;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IMMessageInfo)) {
      return false;
    }
    IMMessage other = ((IMMessageInfo) o).message;
    if (message == null || other == null) {
      return message == other;
    }
    return Objects.equals(message.getUuid(), other.getUuid());
  }

  @Override
  public int hashCode() {
    return message == null || message.getUuid() == null ? 0 : message.getUuid().hashCode();
  }
}
