/*
 * RecyclerView adapter for the row of chosen members, whose first entry is always drawn as an add
 * button whatever user occupies it. Clicks on that entry call onAddClick; clicks on later entries
 * from the third on remove the member and then report it through onItemClick, while the second
 * entry ignores clicks. Callers grow the list with setData or addFriends.
 */
package com.netease.yunxin.kit.contactkit.ui.fun.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunFriendSelectedViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class FunContactMembersAdapter
    extends RecyclerView.Adapter<FunContactMembersAdapter.FunContactMembersViewHolder> {

  private Context mContext;
  public interface ItemClickListener {
    void onItemClick(UserInfo contactBean);
    void onAddClick();
  }

  protected ItemClickListener itemClickListener;
  /**
   * Position 0 needs an element for the add entry, since onBindViewHolder reads the list there
   * before checking the position.
   */
  protected List<UserInfo> members = new ArrayList<>();

  public FunContactMembersAdapter(Context context) {
    mContext = context;
  }

  public void setItemClickListener(ItemClickListener listener) {
    this.itemClickListener = listener;
  }

  /**
   * Appends rather than replaces, so calling it twice duplicates members already present.
   */
  public void setData(List<UserInfo> data) {
    members.addAll(data);
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public FunContactMembersViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    return new FunContactMembersViewHolder(
        FunFriendSelectedViewHolderBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull FunContactMembersViewHolder holder, final int position) {
    UserInfo userInfo = members.get(position);
    // the first item is the "add members" entry
    if (position == 0) {
      holder.binding.avatarView.setData(R.drawable.ic_creategroup_add,
              mContext.getResources().getString(R.string.fun_addmembers_txt));
      holder.binding.icClean.setVisibility(View.GONE);
      holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_6d94ff));
      holder.binding.tvName.setText(mContext.getResources().getString(R.string.fun_addmembers_txt));
    } else {
      holder.binding.tvName.setTextColor(mContext.getResources().getColor(R.color.title_color));
      ColorUtils.loadAvator(userInfo.getAvatar(),holder.binding.avatarView);
      // Hide the delete icon on the logged-in account's own entry.
      holder.binding.icClean.setVisibility(userInfo.getAccount().equals(IMKitClient.account()) ? View.GONE : View.VISIBLE );
      holder.binding.tvName.setText(userInfo.getName());
    }

    holder.binding.getRoot().setOnClickListener(
            (View v) -> {
              if (itemClickListener != null) {
                if (position == 0) {
                  itemClickListener.onAddClick();

                }
                // items after the add entry and the second item can be removed
                if (position > 1) {
                  // keep a minimum number of items; show a hint instead of removing
                  if (getItemCount() == 3) {
                    // With three items, the add entry plus two members, clicking the third shows
                    // this hint; with four, a removal leaves three, so clicks never shrink the
                    // list below three.
                    Toast.makeText(v.getContext(), mContext.getResources().getString(R.string.fun_addmemberstoast_txt), Toast.LENGTH_SHORT).show();
                  } else {
                    // The user is removed before the listener runs, so the listener sees the list
                    // without them.
                    removeFriend(userInfo);
                    itemClickListener.onItemClick(userInfo);
                  }
                }

              }
            });
  }

  public void removeFriend(UserInfo contactBean) {
    // indexOf matches by equals; a user not in the list leaves it and the notifications untouched.
    int index = members.indexOf(contactBean);
    if (index < 0) {
      return;
    }
    members.remove(contactBean);
    notifyItemRemoved(index);
  }

  /**
   * New users are appended at the end, so startIndex has to equal the size before the call for the
   * insert notification to match the data.
   */
  public void addFriends(int startIndex, List<UserInfo> contactBeans) {
    members.addAll(contactBeans);
    notifyItemRangeInserted(startIndex, contactBeans.size());
  }

  @Override
  public int getItemCount() {
    return members.size();
  }

  protected class FunContactMembersViewHolder extends RecyclerView.ViewHolder {

    FunFriendSelectedViewHolderBinding binding;

    public FunContactMembersViewHolder(ViewBinding viewBinding) {
      super(viewBinding.getRoot());
      binding = (FunFriendSelectedViewHolderBinding) viewBinding;
    }
  }
}
