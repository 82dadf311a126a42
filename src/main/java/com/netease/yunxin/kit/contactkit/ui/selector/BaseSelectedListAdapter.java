package com.netease.yunxin.kit.contactkit.ui.selector;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.LinkedList;

/** 已选联系人列表；子类提供条目布局与绑定 */
public abstract class BaseSelectedListAdapter<VB extends ViewBinding>
    extends RecyclerView.Adapter<BaseSelectedListAdapter.SelectedViewHolder<VB>> {

  protected final LinkedList<ContactFriendBean> selectedFriends = new LinkedList<>();
  protected ItemClickListener itemClickListener;

  public void setItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public LinkedList<ContactFriendBean> getSelectedFriends() {
    return selectedFriends;
  }

  public void addFriend(ContactFriendBean friend) {
    if (friend != null && !selectedFriends.contains(friend)) {
      selectedFriends.add(friend);
      notifyItemInserted(selectedFriends.size() - 1);
    }
  }

  public void removeFriend(ContactFriendBean friend) {
    int index = selectedFriends.indexOf(friend);
    if (index >= 0) {
      selectedFriends.remove(index);
      notifyItemRemoved(index);
    }
  }

  protected abstract VB provideViewBinding(ViewGroup parent, int viewType);

  protected abstract void handleBindViewHolder(
      SelectedViewHolder<VB> holder,
      ContactFriendBean data,
      FriendInfo info);

  @NonNull
  @Override
  public SelectedViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new SelectedViewHolder<>(provideViewBinding(parent, viewType));
  }

  @Override
  public void onBindViewHolder(@NonNull SelectedViewHolder<VB> holder, int position) {
    ContactFriendBean bean = selectedFriends.get(position);
    handleBindViewHolder(holder, bean, bean.data);
  }

  @Override
  public int getItemCount() {
    return selectedFriends.size();
  }

  /** 点击已选的联系人 */
  public interface ItemClickListener {
    void onItemClick(ContactFriendBean data);
  }

  /** 已选联系人条目 */
  public static class SelectedViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public SelectedViewHolder(@NonNull VB binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
