/*
 * Wraps the activity_settingresource layout: a ConstraintLayout root holding a title bar, a plain
 * View, a TabLayout and a ViewPager2. bind resolves the four children by ID in that order and
 * throws with the first missing view's resource name. The binding only stores the references and
 * does not link the tabs to the pager.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySettingresourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackTitleBar backtitleBar;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View lineSetres;

  @NonNull
  public final TabLayout tablayoutSetres;

  @NonNull
  public final ViewPager2 viewpagerFmSetres;

  private ActivitySettingresourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackTitleBar backtitleBar, @NonNull View lineSetres,
      @NonNull TabLayout tablayoutSetres, @NonNull ViewPager2 viewpagerFmSetres) {
    this.rootView = rootView;
    this.backtitleBar = backtitleBar;
    this.lineSetres = lineSetres;
    this.tablayoutSetres = tablayoutSetres;
    this.viewpagerFmSetres = viewpagerFmSetres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingresourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingresourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settingresource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks backtitle_bar, line_setres, tablayout_setres and viewpager_fm_setres in that order. For
   * a layout missing only the pager, the first three succeed and the exception names
   * viewpager_fm_setres.
   */
  @NonNull
  public static ActivitySettingresourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backtitle_bar;
      BackTitleBar backtitleBar = ViewBindings.findChildViewById(rootView, id);
      if (backtitleBar == null) {
        break missingId;
      }

      id = R.id.line_setres;
      View lineSetres = ViewBindings.findChildViewById(rootView, id);
      if (lineSetres == null) {
        break missingId;
      }

      id = R.id.tablayout_setres;
      TabLayout tablayoutSetres = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSetres == null) {
        break missingId;
      }

      id = R.id.viewpager_fm_setres;
      ViewPager2 viewpagerFmSetres = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFmSetres == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups, so a missing ID is reported before a
      // wrong root type would be.
      return new ActivitySettingresourceBinding((ConstraintLayout) rootView, backtitleBar,
          lineSetres, tablayoutSetres, viewpagerFmSetres);
    }
    // Converts the ID held at the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
