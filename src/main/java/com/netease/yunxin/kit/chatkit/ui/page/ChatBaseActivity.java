package com.netease.yunxin.kit.chatkit.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatActivityLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.CloseChatPageEvent;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.corekit.event.EventCenter;
import com.netease.yunxin.kit.corekit.event.EventNotify;

/** 聊天页面的宿主：同一时间只保留一个聊天页面，页面内容由子类放入的 Fragment 提供 */
public abstract class ChatBaseActivity extends BaseActivity {

  protected ChatActivityLayoutBinding binding;

  private final EventNotify<CloseChatPageEvent> closeEventNotify =
      new EventNotify<CloseChatPageEvent>() {
        @Override
        public void onNotify(@NonNull CloseChatPageEvent event) {
          finish();
        }

        @NonNull
        @Override
        public String getEventType() {
          return CloseChatPageEvent.EVENT_TYPE;
        }
      };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 关闭已打开的聊天页面，再登记本页面
    EventCenter.notifyEvent(new CloseChatPageEvent());
    EventCenter.registerEventNotify(closeEventNotify);
    binding = ChatActivityLayoutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    if (savedInstanceState == null) {
      initChat();
    }
  }

  /** 放入聊天 Fragment */
  protected abstract void initChat();

  protected void showChatFragment(Fragment fragment) {
    fragment.setArguments(getIntent().getExtras());
    getSupportFragmentManager()
        .beginTransaction()
        .add(R.id.container, fragment)
        .commitAllowingStateLoss();
  }

  @Override
  protected void onDestroy() {
    EventCenter.unregisterEventNotify(closeEventNotify);
    super.onDestroy();
  }
}
