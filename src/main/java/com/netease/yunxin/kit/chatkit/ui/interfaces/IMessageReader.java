/*
 * Callback told that a single message has been read.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public interface IMessageReader {
  void messageRead(IMMessageInfo messageInfo);
}
