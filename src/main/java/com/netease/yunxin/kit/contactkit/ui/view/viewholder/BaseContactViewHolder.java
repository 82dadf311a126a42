package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;

/** 通讯录列表条目的基类：子类把自己的布局放入条目容器 */
public abstract class BaseContactViewHolder extends RecyclerView.ViewHolder {

  protected ContactActions actions;

  public BaseContactViewHolder(@NonNull ViewGroup parent) {
    super(createContainer(parent));
    initViewBinding(LayoutInflater.from(parent.getContext()), (ViewGroup) itemView);
  }

  private static FrameLayout createContainer(ViewGroup parent) {
    FrameLayout container = new FrameLayout(parent.getContext());
    container.setLayoutParams(
        new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return container;
  }

  public void setActions(ContactActions actions) {
    this.actions = actions;
  }

  /** 子类在 parent 中放入自己的布局 */
  public abstract void initViewBinding(LayoutInflater inflater, ViewGroup parent);

  public abstract void onBind(BaseContactBean item, int position, ContactListViewAttrs config);
}
