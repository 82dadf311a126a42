package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.fun.factory.FunChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageLoadHandler;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

/** 聊天消息列表：滑到顶部时加载更早的消息，新消息到来时滚动到底部 */
public class ChatMessageListView extends RecyclerView {

  private final ChatMessageAdapter messageAdapter = new ChatMessageAdapter();
  private final LinearLayoutManager layoutManager;
  private IMessageLoadHandler loadHandler;
  private boolean needScrollEnd = true;
  private boolean loadingForward;
  private boolean hasMoreForward = true;

  public ChatMessageListView(@NonNull Context context) {
    this(context, null);
  }

  public ChatMessageListView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChatMessageListView(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    layoutManager.setStackFromEnd(true);
    setLayoutManager(layoutManager);
    setItemAnimator(null);
    setAdapter(messageAdapter);
    addOnScrollListener(
        new OnScrollListener() {
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy < 0
                && !loadingForward
                && hasMoreForward
                && loadHandler != null
                && layoutManager.findFirstVisibleItemPosition() == 0
                && !messageAdapter.getMessageList().isEmpty()) {
              loadingForward = true;
              loadHandler.loadMoreForward(messageAdapter.getMessageList().get(0));
            }
          }
        });
  }

  public ChatMessageAdapter getMessageAdapter() {
    return messageAdapter;
  }

  public void setLoadHandler(IMessageLoadHandler loadHandler) {
    this.loadHandler = loadHandler;
  }

  public void setItemClickListener(IItemClickListener listener) {
    messageAdapter.setItemClickListener(listener);
  }

  /** 新消息到来或列表刷新时是否滚动到底部 */
  public void setNeedScrollEnd(boolean needScrollEnd) {
    this.needScrollEnd = needScrollEnd;
  }

  private ChatMessageBean prepare(ChatMessageBean bean) {
    bean.setViewType(
        FunChatViewHolderFactory.getItemViewType(bean.getMessageData().getMessage()));
    return bean;
  }

  /** 首次加载的消息(按时间从早到晚) */
  public void setMessageList(List<ChatMessageBean> messages) {
    messageAdapter.clearMessageList();
    appendMessageList(messages);
    scrollToEnd();
  }

  /** 追加新消息，已在列表中的消息只更新 */
  public void appendMessageList(List<ChatMessageBean> messages) {
    List<ChatMessageBean> newMessages = new ArrayList<>();
    for (ChatMessageBean bean : messages) {
      prepare(bean);
      if (messageAdapter.searchMessagePosition(bean.getMessageData().getMessage().getUuid())
          >= 0) {
        messageAdapter.updateMessage(bean);
      } else {
        newMessages.add(bean);
      }
    }
    if (!newMessages.isEmpty()) {
      messageAdapter.appendMessages(newMessages);
      if (needScrollEnd) {
        scrollToEnd();
      }
    }
  }

  public void appendMessage(ChatMessageBean message) {
    List<ChatMessageBean> list = new ArrayList<>();
    list.add(message);
    appendMessageList(list);
  }

  /** 加载到的更早的消息(按时间从早到晚)，没有更多时 hasMore 为 false */
  public void addMessageListForward(List<ChatMessageBean> messages, boolean hasMore) {
    loadingForward = false;
    hasMoreForward = hasMore;
    for (ChatMessageBean bean : messages) {
      prepare(bean);
    }
    if (!messages.isEmpty()) {
      messageAdapter.addForwardMessages(messages);
    }
  }

  public void updateMessage(ChatMessageBean message) {
    messageAdapter.updateMessage(prepare(message));
  }

  public void scrollToEnd() {
    if (messageAdapter.getItemCount() > 0) {
      scrollToPosition(messageAdapter.getItemCount() - 1);
    }
  }

  public int searchMessagePosition(String uuid) {
    return messageAdapter.searchMessagePosition(uuid);
  }

  public ChatMessageBean searchMessage(String uuid) {
    int index = messageAdapter.searchMessagePosition(uuid);
    return index >= 0 ? messageAdapter.getMessageList().get(index) : null;
  }

  public void deleteMessage(ChatMessageBean message) {
    messageAdapter.removeMessage(message);
  }

  public void clearMessageList() {
    messageAdapter.clearMessageList();
  }
}
