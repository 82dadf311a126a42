/*
 * Gives typed access to the activity_ring_set layout. inflate builds the tree, and bind checks for
 * the two required children, recyclerview_ringset and setting_ring_title_bar. If one is missing,
 * bind throws with the resource name of the first one not found.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityRingSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView recyclerviewRingset;

  @NonNull
  public final BackTitleBar settingRingTitleBar;

  private ActivityRingSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RecyclerView recyclerviewRingset,
      @NonNull BackTitleBar settingRingTitleBar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.recyclerviewRingset = recyclerviewRingset;
    this.settingRingTitleBar = settingRingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view to parent only when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityRingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ring_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself, cast rather than looked up, so clRoot and getRoot return
      // the same object. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.recyclerview_ringset;
      RecyclerView recyclerviewRingset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRingset == null) {
        break missingId;
      }

      id = R.id.setting_ring_title_bar;
      BackTitleBar settingRingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingRingTitleBar == null) {
        break missingId;
      }

      return new ActivityRingSetBinding((ConstraintLayout) rootView, clRoot, recyclerviewRingset,
          settingRingTitleBar);
    }
    // Only reached through a break, with id naming whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
