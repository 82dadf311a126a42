package com.netease.yunxin.kit.corekit.im.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import java.util.Map;
import org.json.JSONObject;

/** Friend relations through the IM SDK's FriendService. */
public final class FriendProvider {

  public static final FriendProvider INSTANCE = new FriendProvider();

  private FriendProvider() {}

  /** Whether messages from this account should raise a notification (it is not muted). */
  public boolean isNotify(String account) {
    return NIMClient.getService(FriendService.class).isNeedMessageNotify(account);
  }

  /** The friend with this account (without its profile), or null when it is not a friend. */
  public FriendInfo getFriendInfo(String account) {
    return convert(NIMClient.getService(FriendService.class).getFriendByAccount(account));
  }

  public FriendInfo convert(Friend friend) {
    if (friend == null) {
      return null;
    }
    Map<String, Object> extension = friend.getExtension();
    return new FriendInfo(
        friend.getAccount(),
        friend.getAlias(),
        extension == null ? null : new JSONObject(extension).toString());
  }
}
