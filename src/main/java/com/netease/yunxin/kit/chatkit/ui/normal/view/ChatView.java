package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.view.IChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

/** 普通风格的聊天视图：消息列表与输入区域 */
public class ChatView extends LinearLayout implements IChatView {

  private final ChatMessageListView messageListView;
  private final MessageBottomLayout inputView;

  public ChatView(@NonNull Context context) {
    this(context, null);
  }

  public ChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    messageListView = new ChatMessageListView(context);
    addView(messageListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    inputView = new MessageBottomLayout(context);
    addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public ChatMessageListView getMessageListView() {
    return messageListView;
  }

  @Override
  public View getNewMessageView() {
    return null;
  }

  @Override
  public MessageBottomLayout getInputView() {
    return inputView;
  }

  @Override
  public void hideCurrentInput() {
    inputView.hideCurrentInput();
  }

  @Override
  public void setMessageProxy(FragmentActivity activity, IMessageProxy proxy) {
    inputView.init(activity, proxy);
  }

  @Override
  public void setMute(boolean mute, String tip) {
    inputView.setMute(mute, tip);
  }

  @Override
  public void setBlack(boolean black, String tip) {
    inputView.setBlack(black, tip);
  }

  @Override
  public void setMultiSelect(boolean multiSelect) {
    inputView.setVisibility(multiSelect ? GONE : VISIBLE);
    messageListView.getMessageAdapter().setMultiSelect(multiSelect);
  }

  @Override
  public View getMultiForwardView() {
    return null;
  }

  @Override
  public View getMultiCancelView() {
    return null;
  }

  @Override
  public String getInputText() {
    return inputView.getInputText();
  }

  @Override
  public void setInputText(String text) {
    inputView.setInputText(text);
  }
}
