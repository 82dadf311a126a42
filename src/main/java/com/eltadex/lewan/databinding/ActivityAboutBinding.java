/*
 * Binds the about screen layout, rooted in a ConstraintLayout, to typed references for its ten
 * child views: a title bar, a logo, an app text, product and version rows with their tip texts,
 * and a user info block. Both inflate methods inflate the layout and end in bind, which can also
 * be called on a view that is already inflated. bind looks each child up by id in a fixed order
 * and builds the instance only when all ten are found, so every public field is non-null once
 * construction succeeds.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot as its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutAppTv;

  @NonNull
  public final ImageView aboutLogoIv;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final FrameLayout flVersion;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductTip;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutAppTv,
      @NonNull ImageView aboutLogoIv, @NonNull BackTitleBar aboutTitleBar,
      @NonNull FrameLayout flProduct, @NonNull FrameLayout flVersion,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvProduct,
      @NonNull TextView tvProductTip, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionTip) {
    this.rootView = rootView;
    this.aboutAppTv = aboutAppTv;
    this.aboutLogoIv = aboutLogoIv;
    this.aboutTitleBar = aboutTitleBar;
    this.flProduct = flProduct;
    this.flVersion = flVersion;
    this.llUserInfo = llUserInfo;
    this.tvProduct = tvProduct;
    this.tvProductTip = tvProductTip;
    this.tvVersion = tvVersion;
    this.tvVersionTip = tvVersionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while leaving attachment to the next step, and returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the constructor and landing
    // on the throw below; id still holds the id that failed, so the message names the first
    // missing view in the order checked here.
    missingId: {
      id = R.id.about_app_tv;
      // findChildViewById searches only below rootView and returns null rather than throwing when
      // no child has the id.
      TextView aboutAppTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppTv == null) {
        break missingId;
      }

      id = R.id.about_logo_iv;
      ImageView aboutLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoIv == null) {
        break missingId;
      }

      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.flProduct;
      FrameLayout flProduct = ViewBindings.findChildViewById(rootView, id);
      if (flProduct == null) {
        break missingId;
      }

      id = R.id.flVersion;
      FrameLayout flVersion = ViewBindings.findChildViewById(rootView, id);
      if (flVersion == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductTip;
      TextView tvProductTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTip == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTip;
      TextView tvVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // ten children were found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutAppTv, aboutLogoIv,
          aboutTitleBar, flProduct, flVersion, llUserInfo, tvProduct, tvProductTip, tvVersion,
          tvVersionTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/about_logo_iv, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
