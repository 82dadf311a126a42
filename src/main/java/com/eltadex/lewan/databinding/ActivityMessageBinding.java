/*
 * Binds the views of the activity_message layout, whose root is a LinearLayout, to typed final
 * fields, so callers need no repeated id lookups. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or pass an existing root straight to bind. bind looks
 * up thirteen views by id in a fixed order and builds the binding only when every one is found.
 * The first lookup that returns null stops the search, and that view's resource name goes into a
 * NullPointerException, so no partial binding is ever returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final ConstraintLayout layoutItem;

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

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvActivitycount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVerifycount;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull AppCompatImageView ivActivity,
      @NonNull AppCompatImageView ivVerify, @NonNull ConstraintLayout layoutItem,
      @NonNull ImageView nodateIv, @NonNull LinearLayout nodateLy, @NonNull TextView nodateTv,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvActivity, @NonNull TextView tvActivitycount, @NonNull TextView tvContent,
      @NonNull TextView tvVerifycount) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.ivActivity = ivActivity;
    this.ivVerify = ivVerify;
    this.layoutItem = layoutItem;
    this.nodateIv = nodateIv;
    this.nodateLy = nodateLy;
    this.nodateTv = nodateTv;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvActivity = tvActivity;
    this.tvActivitycount = tvActivitycount;
    this.tvContent = tvContent;
    this.tvVerifycount = tvVerifycount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching is done separately below, so bind always receives the
    // layout root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends either in the return below or in a break. A break leaves id holding the
    // lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.about_title_bar;
      // findChildViewById searches the views under rootView. A null result sends control past the
      // block with id still set to this lookup.
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      AppCompatImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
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

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_activitycount;
      TextView tvActivitycount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitycount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_verifycount;
      TextView tvVerifycount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityMessageBinding((LinearLayout) rootView, aboutTitleBar, ivActivity,
          ivVerify, layoutItem, nodateIv, nodateLy, nodateTv, recyclerview, refreshLayout,
          tvActivity, tvActivitycount, tvContent, tvVerifycount);
    }
    // Turns the failing integer id back into its resource name. For example, if only tv_content is
    // absent, the first eleven lookups pass, id stays R.id.tv_content at the break, and the
    // message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
