package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

/** 消息列表(聊天、标记列表)中各条目的基类 */
public abstract class ChatBaseViewHolder extends RecyclerView.ViewHolder {

  public ViewGroup parent;
  public int type;
  public int position;
  public ChatMessageBean currentMessage;
  protected IItemClickListener itemListener;
  protected MessageProperties properties = new MessageProperties();

  public ChatBaseViewHolder(@NonNull View itemView, int viewType) {
    super(itemView);
    this.parent = (ViewGroup) itemView;
    this.type = viewType;
  }

  public void setItemClickListener(IItemClickListener listener) {
    this.itemListener = listener;
  }

  public void setProperties(MessageProperties properties) {
    if (properties != null) {
      this.properties = properties;
    }
  }

  public void onBindData(ChatMessageBean message, int position) {
    this.currentMessage = message;
    this.position = position;
  }
}
