package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgPinDbOption;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatPinActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.factory.FunChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.factory.PinViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageAdapter;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 会话中标记(Pin)的消息：点击跳到聊天中的该消息，更多按钮可取消标记 */
public class ChatPinActivity extends BaseActivity {

  public static final String KEY_SESSION_TYPE = "chat_session_type";

  private ChatPinActivityBinding binding;
  private final ChatMessageAdapter adapter = new ChatMessageAdapter();
  private String sessionId;
  private SessionTypeEnum sessionType;

  public static void launch(Context context, String sessionId, SessionTypeEnum sessionType) {
    Intent intent = new Intent(context, ChatPinActivity.class);
    intent.putExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID, sessionId);
    intent.putExtra(KEY_SESSION_TYPE, sessionType);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ChatPinActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    sessionId = getIntent().getStringExtra(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID);
    sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(KEY_SESSION_TYPE);
    binding.pinTitleBar.setTitle("Pinned messages").setOnBackIconClickListener(v -> finish());
    binding.emptyTv.setText("No pinned messages");
    // 文本用 Fun 风格的条目，其他消息用标记列表的条目
    adapter.setViewHolderFactory(
        new PinViewHolderFactory() {
          @Override
          public ChatBaseViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_TEXT) {
              return new FunChatPinTextViewHolder(
                  FunChatBasePinViewHolderBinding.inflate(
                      LayoutInflater.from(parent.getContext()), parent, false),
                  viewType);
            }
            return super.createViewHolder(parent, viewType);
          }
        });
    adapter.setItemClickListener(
        new IItemClickListener() {
          @Override
          public boolean onViewClick(View view, int position, ChatMessageBean messageInfo) {
            jumpToMessage(messageInfo.getMessageData().getMessage());
            return true;
          }

          @Override
          public boolean onMessageLongClick(View view, int position, ChatMessageBean messageInfo) {
            showMoreMenu(view, messageInfo);
            return true;
          }
        });
    binding.pinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.pinRecyclerView.setAdapter(adapter);
    loadPins();
  }

  /** 读取标记的消息，按标记时间从新到旧 */
  private void loadPins() {
    new Thread(
            () -> {
              MsgService service = NIMClient.getService(MsgService.class);
              List<String> uuids = new ArrayList<>();
              for (MsgPinDbOption pin : service.queryMsgPinBlock(sessionId)) {
                uuids.add(pin.getUuid());
              }
              Map<String, IMMessage> found = new HashMap<>();
              if (!uuids.isEmpty()) {
                for (IMMessage message : service.queryMessageListByUuidBlock(uuids)) {
                  found.put(message.getUuid(), message);
                }
              }
              List<ChatMessageBean> list = new ArrayList<>();
              for (String uuid : uuids) {
                IMMessage message = found.get(uuid);
                if (message != null) {
                  ChatMessageBean bean = new ChatMessageBean(new IMMessageInfo(message));
                  bean.setViewType(FunChatViewHolderFactory.getItemViewType(message));
                  list.add(bean);
                }
              }
              runOnUiThread(() -> showPins(list));
            })
        .start();
  }

  private void showPins(List<ChatMessageBean> list) {
    if (isFinishing()) {
      return;
    }
    adapter.clearMessageList();
    adapter.appendMessages(list);
    binding.pinEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    binding.emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
  }

  /** 打开聊天页面并定位到该消息 */
  private void jumpToMessage(IMMessage message) {
    Intent intent =
        XKitRouter.withKey(
                sessionType == SessionTypeEnum.Team
                    ? "imkit://chat/teamChat.fun.page"
                    : "imkit://chat/p2pChat.fun.page")
            .withContext(this)
            .withParam(ChatBaseFragment.KEY_CHAT_ACCOUNT_ID, sessionId)
            .withParam(ChatBaseFragment.KEY_ANCHOR_MESSAGE, message)
            .getIntent();
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
    finish();
  }

  private void showMoreMenu(View anchor, ChatMessageBean messageInfo) {
    PopupMenu popupMenu = new PopupMenu(this, anchor);
    popupMenu.getMenu().add("Unpin");
    popupMenu.setOnMenuItemClickListener(
        item -> {
          NIMClient.getService(MsgService.class)
              .removeMsgPin(messageInfo.getMessageData().getMessage(), "")
              .setCallback(
                  new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                      adapter.removeMessage(messageInfo);
                      if (adapter.getItemCount() == 0) {
                        showPins(new ArrayList<>());
                      }
                    }

                    @Override
                    public void onFailed(int code) {
                      ToastX.showShortToast(R.string.chat_network_error_tip);
                    }

                    @Override
                    public void onException(Throwable exception) {
                      onFailed(-1);
                    }
                  });
          return true;
        });
    popupMenu.show();
  }
}
