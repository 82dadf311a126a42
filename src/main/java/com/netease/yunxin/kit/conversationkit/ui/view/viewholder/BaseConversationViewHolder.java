package com.netease.yunxin.kit.conversationkit.ui.view.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.viewholder.ViewHolderClickListener;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

/** 会话列表项视图的基类 */
public abstract class BaseConversationViewHolder extends RecyclerView.ViewHolder {

  protected ViewHolderClickListener itemClickListener;

  /** 是否显示 @ 提醒 */
  protected boolean showTag = true;

  public BaseConversationViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public void setItemClickListener(ViewHolderClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setShowTag(boolean showTag) {
    this.showTag = showTag;
  }

  public abstract void onBindData(ConversationBean data, int position);
}
