/*
 * Builds a chat view holder for a parent and view type.
 */
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.ViewGroup;

public interface IChatViewHolderFactory {
  ChatBaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
