package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;

/** 会话摘要的展示 */
public class ConversationCustom {

  /** 把摘要中的表情文字显示为表情图片 */
  public static void identifyExpression(Context context, TextView textView, String content) {
    if (textView == null) {
      return;
    }
    textView.setText(MessageHelper.generateExpression(context, content, textView.getTextSize()));
  }
}
