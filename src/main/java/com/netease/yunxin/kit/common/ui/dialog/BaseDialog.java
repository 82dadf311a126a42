package com.netease.yunxin.kit.common.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the kits' dialog fragments: the subclass gives its view, its style (called in onCreate)
 * and its window parameters (called once the dialog is shown).
 */
public abstract class BaseDialog extends DialogFragment {

  @Nullable
  protected abstract View getRootView(LayoutInflater inflater, ViewGroup parent);

  protected void setStyle() {}

  protected void initParams() {}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return getRootView(inflater, container);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getDialog() != null && getDialog().getWindow() != null) {
      initParams();
    }
  }

  public void show(FragmentManager manager) {
    show(manager, getClass().getSimpleName());
  }
}
