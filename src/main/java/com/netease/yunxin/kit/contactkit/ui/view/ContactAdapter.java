package com.netease.yunxin.kit.contactkit.ui.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactDefaultFactory;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 通讯录列表适配器，收起时只显示前几项 */
public class ContactAdapter extends RecyclerView.Adapter<BaseContactViewHolder> {

  /** 收起时显示的条数 */
  private static final int COLLAPSED_COUNT = 3;

  private final List<BaseContactBean> dataList = new ArrayList<>();
  private IContactViewHolderFactory viewHolderFactory = new FunContactDefaultFactory();
  private ContactActions actions;
  private ContactListViewAttrs attrs = new ContactListViewAttrs();
  private boolean showAll = true;

  public void setViewHolderFactory(IContactViewHolderFactory factory) {
    if (factory != null) {
      this.viewHolderFactory = factory;
    }
  }

  public void setContactActions(ContactActions actions) {
    this.actions = actions;
  }

  public ContactListViewAttrs getAttrs() {
    return attrs;
  }

  public void setAttrs(ContactListViewAttrs attrs) {
    if (attrs != null) {
      this.attrs = attrs;
    }
  }

  /** 显示全部，或只显示前几项 */
  public void setAll(boolean showAll) {
    this.showAll = showAll;
  }

  public List<BaseContactBean> getDataList() {
    return dataList;
  }

  /** 列表中的好友 */
  public List<ContactFriendBean> getFriendList() {
    List<ContactFriendBean> list = new ArrayList<>();
    for (BaseContactBean bean : dataList) {
      if (bean instanceof ContactFriendBean) {
        list.add((ContactFriendBean) bean);
      }
    }
    return list;
  }

  @Override
  public int getItemViewType(int position) {
    return dataList.get(position).viewType;
  }

  @NonNull
  @Override
  public BaseContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return viewHolderFactory.createViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseContactViewHolder holder, int position) {
    holder.setActions(actions);
    holder.onBind(dataList.get(position), position, attrs);
  }

  @Override
  public int getItemCount() {
    return showAll ? dataList.size() : Math.min(COLLAPSED_COUNT, dataList.size());
  }
}
