package com.netease.yunxin.kit.contactkit.ui.view;

import android.view.ViewGroup;

import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;

/** 按 viewType 创建通讯录列表条目 */
public interface IContactViewHolderFactory {
  BaseContactViewHolder createViewHolder(ViewGroup parent, int viewType);
}
