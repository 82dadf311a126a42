/*
 * Binds the layout_common_search1 layout, a ConstraintLayout with two AppCompatImageViews and a
 * TextView. inflate hands the new tree to bind, which finds ic_common_search, iv_commonsearch_scan
 * and tv_common_searchcontent in that order and creates the binding only when all three exist. The
 * ids and field types match those of LayoutCommonSearchBinding; only the inflated layout resource
 * differs.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class LayoutCommonSearch1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCommonSearch;

  @NonNull
  public final AppCompatImageView ivCommonsearchScan;

  @NonNull
  public final TextView tvCommonSearchcontent;

  private LayoutCommonSearch1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCommonSearch,
      @NonNull AppCompatImageView ivCommonsearchScan,
      @NonNull TextView tvCommonSearchcontent) {
    this.rootView = rootView;
    this.icCommonSearch = icCommonSearch;
    this.ivCommonsearchScan = ivCommonsearchScan;
    this.tvCommonSearchcontent = tvCommonSearchcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root, not the parent, is what bind receives.
    // Attaching follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSearch1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // For example, in a tree that has both images but lacks tv_common_searchcontent, the first two
    // lookups pass. The third breaks out with id set to R.id.tv_common_searchcontent, and the
    // message names that id's resource.
    missingId: {
      id = R.id.ic_common_search;
      AppCompatImageView icCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (icCommonSearch == null) {
        break missingId;
      }

      id = R.id.iv_commonsearch_scan;
      AppCompatImageView ivCommonsearchScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonsearchScan == null) {
        break missingId;
      }

      id = R.id.tv_common_searchcontent;
      TextView tvCommonSearchcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSearchcontent == null) {
        break missingId;
      }

      return new LayoutCommonSearch1Binding((ConstraintLayout) rootView, icCommonSearch,
          ivCommonsearchScan, tvCommonSearchcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
