package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.fun.factory.FunChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatViewHolderFactory;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 聊天消息列表的适配器，消息按时间从早到晚排列 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseViewHolder> {

  private final List<ChatMessageBean> messageList = new ArrayList<>();
  private IChatViewHolderFactory viewHolderFactory = new FunChatViewHolderFactory();
  private IItemClickListener itemClickListener;
  private MessageProperties properties = new MessageProperties();
  private boolean multiSelect;

  public void setViewHolderFactory(IChatViewHolderFactory factory) {
    if (factory != null) {
      this.viewHolderFactory = factory;
    }
  }

  public void setItemClickListener(IItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setMessageProperties(MessageProperties properties) {
    if (properties != null) {
      this.properties = properties;
    }
  }

  /** 进入或退出多选状态，退出时清除选中 */
  public void setMultiSelect(boolean multiSelect) {
    this.multiSelect = multiSelect;
    if (!multiSelect) {
      for (ChatMessageBean bean : messageList) {
        bean.isSelected = false;
      }
    }
    notifyDataSetChanged();
  }

  public boolean isMultiSelect() {
    return multiSelect;
  }

  @Override
  public int getItemViewType(int position) {
    return messageList.get(position).getViewType();
  }

  @NonNull
  @Override
  public ChatBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ChatBaseViewHolder holder = viewHolderFactory.createViewHolder(parent, viewType);
    holder.setItemClickListener(itemClickListener);
    holder.setProperties(properties);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull ChatBaseViewHolder holder, int position) {
    ChatMessageBean message = messageList.get(position);
    if (holder instanceof ChatBaseMessageViewHolder) {
      ChatBaseMessageViewHolder messageHolder = (ChatBaseMessageViewHolder) holder;
      messageHolder.isMultiSelect = multiSelect;
      ChatMessageBean last = position > 0 ? messageList.get(position - 1) : null;
      messageHolder.onBindData(message, last, position);
    } else {
      holder.onBindData(message, position);
    }
  }

  @Override
  public int getItemCount() {
    return messageList.size();
  }

  public List<ChatMessageBean> getMessageList() {
    return messageList;
  }

  /** 追加较新的消息 */
  public void appendMessages(List<ChatMessageBean> messages) {
    int start = messageList.size();
    messageList.addAll(messages);
    notifyItemRangeInserted(start, messages.size());
  }

  /** 在前面插入较早的消息 */
  public void addForwardMessages(List<ChatMessageBean> messages) {
    messageList.addAll(0, messages);
    notifyItemRangeInserted(0, messages.size());
    if (messageList.size() > messages.size()) {
      // 原第一条的时间显示可能变化
      notifyItemChanged(messages.size());
    }
  }

  public int searchMessagePosition(String uuid) {
    for (int i = 0; i < messageList.size(); i++) {
      if (uuid != null
          && uuid.equals(messageList.get(i).getMessageData().getMessage().getUuid())) {
        return i;
      }
    }
    return -1;
  }

  public void updateMessage(ChatMessageBean message) {
    int index = searchMessagePosition(message.getMessageData().getMessage().getUuid());
    if (index >= 0) {
      messageList.set(index, message);
      notifyItemChanged(index);
    }
  }

  public void removeMessage(ChatMessageBean message) {
    int index = messageList.indexOf(message);
    if (index >= 0) {
      messageList.remove(index);
      notifyItemRemoved(index);
      if (index < messageList.size()) {
        notifyItemChanged(index);
      }
    }
  }

  public void clearMessageList() {
    messageList.clear();
    notifyDataSetChanged();
  }

  /** 多选状态下选中的消息，已撤回的不算在内 */
  public List<ChatMessageBean> getSelectedMessages() {
    List<ChatMessageBean> selected = new ArrayList<>();
    for (ChatMessageBean bean : messageList) {
      if (bean.isSelected && !bean.isRevoked) {
        selected.add(bean);
      }
    }
    return selected;
  }
}
