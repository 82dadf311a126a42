package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import java.util.List;

/** The whole conversation list, without the limit of a page. */
public final class ConversationRepoAll {

  private ConversationRepoAll() {}

  public static void getAllSessionList(FetchCallback<List<ConversationInfo>> callback) {
    ConversationRepo.getSessionList(0, callback);
  }
}
