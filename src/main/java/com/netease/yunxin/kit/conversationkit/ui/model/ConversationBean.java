package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

import java.util.Objects;

/** 会话列表中的一项 */
public class ConversationBean extends BaseBean {

  public ConversationInfo infoData;

  /** 是否为客服会话 */
  public boolean isServices;

  /** 编辑状态下是否选中 */
  public boolean isSelector;

  public ConversationBean(ConversationInfo data, String router, int viewType) {
    this.infoData = data;
    this.router = router;
    this.viewType = viewType;
    this.paramKey = "chat_account_id";
    this.param = data.getContactId();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConversationBean)) {
      return false;
    }
    ConversationInfo other = ((ConversationBean) o).infoData;
    return Objects.equals(infoData.getContactId(), other.getContactId())
        && infoData.getSessionType() == other.getSessionType();
  }

  @Override
  public int hashCode() {
    return Objects.hash(infoData.getContactId(), infoData.getSessionType());
  }
}
