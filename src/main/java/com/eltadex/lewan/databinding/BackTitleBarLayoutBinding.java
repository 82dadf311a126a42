/*
 * Wraps the views of the back_title_bar_layout resource so callers reach them as typed fields
 * instead of repeated id lookups. Callers either inflate, which builds the view tree and then
 * hands it to bind, or call bind directly on a tree they already hold. bind resolves five child
 * views in a fixed order and fails on the first one that is absent. The resulting object holds
 * view references only and keeps no other state.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class BackTitleBarLayoutBinding implements ViewBinding {
  /**
   * This is the same FrameLayout object as rootView below, because bind passes the one root view
   * into both parameters, so the two fields always alias.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * field is non-null.
   */
  private BackTitleBarLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView ivAction,
      @NonNull ImageView ivBack, @NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated layout itself while parent still supplies
    // layout params, and attaching is then done by hand. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.back_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackTitleBarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type fails here with a ClassCastException, after
      // ivAction and ivBack were found but before the TextViews are checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BackTitleBarLayoutBinding((FrameLayout) rootView, ivAction, ivBack, rootView_,
          tvAction, tvLeft, tvTitle);
    }
    // id still holds the lookup that failed, so the name resolves to that view. With several views
    // missing, the first in check order is reported, e.g. iv_back before tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
