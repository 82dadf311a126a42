/*
 * Binds each chosen contact to an avatar-and-name chip in the selector's horizontal strip. Tapping
 * a chip removes it and then notifies the item click listener, so the owning dialog can untick
 * that contact everywhere.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.databinding.FunFriendSelectedViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

public class FunSelectedListAdapter
  extends BaseSelectedListAdapter<FunFriendSelectedViewHolderBinding> {

  @Override
  protected FunFriendSelectedViewHolderBinding provideViewBinding(ViewGroup parent, int viewType) {
    return FunFriendSelectedViewHolderBinding.inflate(
      LayoutInflater.from(parent.getContext()), parent, false);
  }

  @Override
  protected void handleBindViewHolder(
    BaseSelectedListAdapter.SelectedViewHolder<FunFriendSelectedViewHolderBinding> holder,
    ContactFriendBean data,
    FriendInfo info) {
    ColorUtils.loadAvator(info.getAvatar(), holder.binding.avatarView);
    holder.binding.tvName.setText(info.getName());
    // Removal happens before the callback, so the listener sees the strip without this contact,
    // and the title count it computes is already reduced.
    holder.itemView.setOnClickListener(
      v -> {
        removeFriend(data);
        if (itemClickListener != null) {
          itemClickListener.onItemClick(data);
        }
      });
  }
}
