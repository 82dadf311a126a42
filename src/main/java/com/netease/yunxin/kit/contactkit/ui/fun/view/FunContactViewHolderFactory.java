package com.netease.yunxin.kit.contactkit.ui.fun.view;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunTeamListViewHolder;
import com.netease.yunxin.kit.contactkit.ui.model.IViewTypeConstant;
import com.netease.yunxin.kit.contactkit.ui.view.IContactViewHolderFactory;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

/** Fun 风格的通讯录条目：好友与群；子类可为某些 viewType 提供自己的条目 */
public class FunContactViewHolderFactory implements IContactViewHolderFactory {

  @Override
  public BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType) {
    BaseContactViewHolder holder = getCustomViewHolder(parent, viewType);
    if (holder != null) {
      return holder;
    }
    if (viewType == IViewTypeConstant.CONTACT_TEAM_LIST) {
      return new FunTeamListViewHolder(parent);
    }
    return new FunContactViewHolder(parent);
  }

  /** 子类为某些 viewType 提供条目，返回 null 时用默认条目 */
  protected BaseContactViewHolder getCustomViewHolder(ViewGroup parent, int viewType) {
    return null;
  }
}
