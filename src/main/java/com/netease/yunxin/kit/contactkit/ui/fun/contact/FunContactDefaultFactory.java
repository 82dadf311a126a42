package com.netease.yunxin.kit.contactkit.ui.fun.contact;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.fun.view.FunContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

/** 默认的通讯录条目；居中模式下只显示头像与名称 */
public class FunContactDefaultFactory extends FunContactViewHolderFactory {

  private boolean isCenter;

  public void setCenter(boolean center) {
    isCenter = center;
  }

  @Override
  public BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType) {
    BaseContactViewHolder holder = super.createViewHolder(parent, viewType);
    if (holder instanceof FunContactViewHolder) {
      ((FunContactViewHolder) holder).setCenter(isCenter);
    } else if (holder instanceof FunTeamListViewHolder) {
      ((FunTeamListViewHolder) holder).setCenter(isCenter);
    }
    return holder;
  }
}
