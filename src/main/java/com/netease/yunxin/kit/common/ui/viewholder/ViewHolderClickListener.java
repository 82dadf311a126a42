package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

/** Clicks on an item of a kit list. Each method returns whether it consumed the click. */
public interface ViewHolderClickListener {

  boolean onClick(View view, BaseBean data, int position);

  default boolean onAvatarClick(View view, BaseBean data, int position) {
    return false;
  }

  boolean onLongClick(View view, BaseBean data, int position);

  default boolean onAvatarLongClick(View view, BaseBean data, int position) {
    return false;
  }
}
