package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

/** 搜索结果中的好友，点击进入单聊 */
public class SearchFriendBean extends BaseBean {

  public FriendSearchInfo friendSearchInfo;

  public SearchFriendBean(FriendSearchInfo friendSearchInfo, String router) {
    this.friendSearchInfo = friendSearchInfo;
    this.viewType = IViewTypeConstant.SEARCH_FRIEND;
    this.router = router;
    this.paramKey = "chat_account_id";
    this.param = friendSearchInfo.getFriendInfo().getAccount();
  }
}
