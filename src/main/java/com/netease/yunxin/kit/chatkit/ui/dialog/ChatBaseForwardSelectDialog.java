package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** 转发时选择转发到单聊还是群聊 */
public abstract class ChatBaseForwardSelectDialog extends BottomSheetDialogFragment {

  protected SelectedCallback selectedCallback;

  public void setSelectedCallback(SelectedCallback callback) {
    this.selectedCallback = callback;
  }

  protected abstract View getRootView(LayoutInflater inflater, ViewGroup container);

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return getRootView(inflater, container);
  }

  protected void onP2PSelected() {
    dismiss();
    if (selectedCallback != null) {
      selectedCallback.onP2P();
    }
  }

  protected void onTeamSelected() {
    dismiss();
    if (selectedCallback != null) {
      selectedCallback.onTeam();
    }
  }

  /** 选择结果 */
  public interface SelectedCallback {
    void onP2P();

    void onTeam();
  }
}
