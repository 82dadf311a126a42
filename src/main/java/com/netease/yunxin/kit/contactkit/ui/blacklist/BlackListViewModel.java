package com.netease.yunxin.kit.contactkit.ui.blacklist;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.yunxin.kit.common.ui.viewmodel.BaseViewModel;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback;

/** 黑名单操作 */
public class BlackListViewModel extends BaseViewModel {

  /** 把用户移出黑名单 */
  public void removeBlackOp(String account, FetchCallback<Void> callback) {
    NIMClient.getService(FriendService.class)
        .removeFromBlackList(account)
        .setCallback(new FetchRequestCallback<>(callback));
  }
}
