package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatViewBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageProxy;
import com.netease.yunxin.kit.chatkit.ui.view.IChatView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

/** Fun 风格的聊天视图：消息列表、日历跳转、多选操作栏与输入区域 */
public class FunChatView extends LinearLayout implements IChatView {

  private FunChatViewBinding binding;

  public FunChatView(@NonNull Context context) {
    this(context, null);
  }

  public FunChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FunChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    binding = FunChatViewBinding.inflate(LayoutInflater.from(context), this, true);
    // 页面自带标题栏
    binding.titleLayout.setVisibility(GONE);
    binding.tvNewmessage.setVisibility(GONE);
    binding.calendarViewRoot.setVisibility(GONE);
    binding.calendarViewLayout.setVisibility(GONE);
    binding.chatMsgMultiSelectLayout.setVisibility(GONE);
    binding.notificationTextView.setVisibility(GONE);
    binding.inputTip.setVisibility(GONE);
    binding.calendarViewRoot.setOnClickListener(v -> v.setVisibility(GONE));
  }

  public FunChatViewBinding getViewBinding() {
    return binding;
  }

  @Override
  public ChatMessageListView getMessageListView() {
    return binding.messageView;
  }

  @Override
  public View getNewMessageView() {
    return binding.tvNewmessage;
  }

  @Override
  public MessageBottomLayout getInputView() {
    return binding.inputView;
  }

  public CalendarView getCalendarView() {
    return binding.calendarView;
  }

  public View getCalendarViewClick() {
    return binding.calendarViewClick;
  }

  public FrameLayout getCalendarViewRoot() {
    return binding.calendarViewRoot;
  }

  public AppCompatImageView getCalendarImageView() {
    return binding.ivCalendarView;
  }

  public ConstraintLayout getCalendarViewLayout() {
    return binding.calendarViewLayout;
  }

  /** 多选状态下的 "逐条转发" 按钮 */
  @Override
  public TextView getMultiForwardView() {
    return binding.chatMsgSingleForwardIv;
  }

  /** 多选状态下的取消按钮 */
  @Override
  public TextView getMultiCancelView() {
    return binding.chatMsgMultiCancel;
  }

  public void init(FragmentActivity activity, IMessageProxy proxy) {
    binding.inputView.init(activity, proxy);
  }

  @Override
  public void hideCurrentInput() {
    binding.inputView.hideCurrentInput();
  }

  @Override
  public void setMessageProxy(FragmentActivity activity, IMessageProxy proxy) {
    init(activity, proxy);
  }

  @Override
  public void setMute(boolean mute, String tip) {
    binding.inputView.setMute(mute, tip);
  }

  @Override
  public void setBlack(boolean black, String tip) {
    binding.inputView.setBlack(black, tip);
  }

  @Override
  public void setMultiSelect(boolean multiSelect) {
    binding.chatMsgMultiSelectLayout.setVisibility(multiSelect ? VISIBLE : GONE);
    binding.inputView.setVisibility(multiSelect ? GONE : VISIBLE);
    if (multiSelect) {
      hideCurrentInput();
    }
    binding.messageView.getMessageAdapter().setMultiSelect(multiSelect);
  }

  @Override
  public String getInputText() {
    return binding.inputView.getInputText();
  }

  @Override
  public void setInputText(String text) {
    binding.inputView.setInputText(text);
  }
}
