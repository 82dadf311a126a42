/*
 * RecyclerView holder for chat message rows; the binding constructor keeps the generated view
 * binding in viewBinding for later access to the row's views.
 */
package com.netease.yunxin.kit.chatkit.ui.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder {
  public ChatBaseMessageViewHolderBinding viewBinding;

  /**
   * viewBinding stays null with this constructor, so code reading it must check first.
   */
  public BaseMessageViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public BaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding) {
    super(viewBinding.getRoot());
    this.viewBinding = viewBinding;
  }
}
