/*
 * Binds the activity_message_act layout: a LinearLayout root with a BackTitleBar, a
 * SmartRefreshLayout, a RecyclerView and a LinearLayout that holds an ImageView and a TextView.
 * inflate creates the tree and passes it to bind. bind looks up each of the six children by id and
 * fails on the first absent one with a NullPointerException that names it. Otherwise it returns a
 * holder whose final fields keep every view for the life of the binding.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final ImageView nodateIv;

  @NonNull
  public final LinearLayout nodateLy;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, once every child is known to be present, so no field is ever null.
   */
  private ActivityMessageActBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull ImageView nodateIv,
      @NonNull LinearLayout nodateLy, @NonNull TextView nodateTv,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.nodateIv = nodateIv;
    this.nodateLy = nodateLy;
    this.nodateTv = nodateTv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; addView does the attaching
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id on the absent view. If nodate_ly is missing,
    // the lookups for about_title_bar and nodate_iv succeed, the third breaks, and the message
    // names nodate_ly.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.nodate_iv;
      ImageView nodateIv = ViewBindings.findChildViewById(rootView, id);
      if (nodateIv == null) {
        break missingId;
      }

      id = R.id.nodate_ly;
      LinearLayout nodateLy = ViewBindings.findChildViewById(rootView, id);
      if (nodateLy == null) {
        break missingId;
      }

      id = R.id.nodate_tv;
      TextView nodateTv = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a different root
      // class throws ClassCastException here.
      return new ActivityMessageActBinding((LinearLayout) rootView, aboutTitleBar, nodateIv,
          nodateLy, nodateTv, recyclerview, refreshLayout);
    }
    // The numeric id is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
