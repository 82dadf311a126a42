/*
 * Comparator for ConversationInfo lists: null checks run first, then the isStickTop flag decides,
 * and time breaks ties between equal flags.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.ConversationInfo

// Pinned conversations first, then newest first; null entries go last.
class ConversationRepoSortSessionListClosure internal constructor() : Comparator<ConversationInfo> {
  override fun compare(info1: ConversationInfo?, info2: ConversationInfo?): Int {
    return if (info1 == null) {
      1
    } else if (info2 == null) {
      -1
    } else if (info1.isStickTop == info2.isStickTop) {
      val l = info1.time - info2.time
      // The sign of l is mapped to ±1, so times 200 and 100 give -1, placing 200 first.
      if (l == 0L) 0 else if (l > 0) -1 else 1
    } else {
      if (info1.isStickTop) -1 else 1
    }
  }
}
