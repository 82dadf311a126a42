package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.provider.FetchRequestCallback;

/** Sending messages and loading their attachments through the IM SDK's MsgService. */
public final class ChatRepo {

  private ChatRepo() {}

  public static void sendMessage(IMMessage message, boolean resend, FetchCallback<Void> callback) {
    NIMClient.getService(MsgService.class)
        .sendMessage(message, resend)
        .setCallback(new FetchRequestCallback<>(callback));
  }

  /** Downloads the attachment of a message (its thumbnail only, when thumb is true). */
  public static void downloadAttachment(
      IMMessage message, boolean thumb, FetchCallback<Void> callback) {
    NIMClient.getService(MsgService.class)
        .downloadAttachment(message, thumb)
        .setCallback(new FetchRequestCallback<>(callback));
  }
}
