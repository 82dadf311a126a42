package com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunFriendContactViewHolderBinding;
import com.netease.yunxin.kit.contactkit.ui.interfaces.ContactActions;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.utils.ColorUtils;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListViewAttrs;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

/** 通讯录中的好友：头像、名称(备注)，选择状态下显示选择框 */
public class FunContactViewHolder extends BaseContactViewHolder {

  private FunFriendContactViewHolderBinding binding;
  private boolean isCenter;

  public FunContactViewHolder(ViewGroup parent) {
    super(parent);
  }

  @Override
  public void initViewBinding(LayoutInflater inflater, ViewGroup parent) {
    binding = FunFriendContactViewHolderBinding.inflate(inflater, parent, true);
  }

  public void setCenter(boolean center) {
    isCenter = center;
  }

  @Override
  public void onBind(BaseContactBean item, int position, ContactListViewAttrs config) {
    ContactFriendBean bean = (ContactFriendBean) item;
    FriendInfo friend = bean.data;
    binding.tvName.setText(friend.getName());
    ColorUtils.loadAvator(friend.getAvatar(), binding.avatarView);
    binding.aitTv.setVisibility(View.GONE);
    binding.unreadTv.setVisibility(View.GONE);
    if (isCenter || TextUtils.isEmpty(bean.getConversationText())) {
      binding.messageLayout.setVisibility(isCenter ? View.GONE : View.VISIBLE);
      binding.tvHint.setText(
          binding.tvHint.getContext().getString(R.string.nmhmylg_txt));
      binding.tvTime.setVisibility(View.GONE);
    } else {
      binding.messageLayout.setVisibility(View.VISIBLE);
      binding.tvHint.setText(bean.getConversationText());
      binding.tvTime.setVisibility(
          TextUtils.isEmpty(bean.getConversationTime()) ? View.GONE : View.VISIBLE);
      binding.tvTime.setText(bean.getConversationTime());
    }
    boolean showSelector = config != null && config.getShowSelector();
    binding.layoutSelector.setVisibility(showSelector ? View.VISIBLE : View.GONE);
    binding.rbSelector.setVisibility(showSelector ? View.VISIBLE : View.GONE);
    binding.rbSelector.setChecked(bean.isSelected());
    binding.rbSelector.setEnabled(!bean.isCannotSelected());
    binding.ivSelector.setSelected(bean.isSelected());
    if (config != null) {
      if (config.getNameTextColor() != -1) {
        binding.tvName.setTextColor(config.getNameTextColor());
      }
      if (config.getNameTextSize() != -1) {
        binding.tvName.setTextSize(config.getNameTextSize());
      }
      if (config.getAvatarCornerRadius() != -1) {
        binding.avatarView.setCornerRadius(config.getAvatarCornerRadius());
      }
    }
    View.OnClickListener clickListener =
        v -> {
          if (actions == null) {
            return;
          }
          if (showSelector) {
            if (bean.isCannotSelected()) {
              binding.rbSelector.setChecked(bean.isSelected());
              return;
            }
            ContactActions.IContactSelectorListener listener =
                actions.getSelectorListener(bean.viewType);
            if (listener != null) {
              listener.onSelector(!bean.isSelected(), bean);
            }
          } else {
            ContactActions.IContactClickListener listener =
                actions.getContactListener(bean.viewType);
            if (listener != null) {
              listener.onClick(getAdapterPosition(), bean);
            }
          }
        };
    binding.rootView.setOnClickListener(clickListener);
    binding.rbSelector.setOnClickListener(clickListener);
  }
}
