/*
 * Gives typed access to the views of item_tiktok_layout under a RelativeLayout root. These are
 * text views, a circular image, image views, a video view, a seek bar, a tab layout and a
 * ViewPager2. inflate creates the layout and delegates to bind. bind looks up seventeen child ids
 * in a fixed order and stops at the first absent one with a NullPointerException that names it.
 * The binding is built only when every lookup succeeds, so each public field is non-null. The root
 * is reachable both through getRoot and through the public mRootView field.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltadex.lewan.R;
import com.eltadex.lewan.voom.comm.CusVideoView;
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemTiktokLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daodileTxt;

  @NonNull
  public final TextView itemCommentTv;

  @NonNull
  public final CircleImageView itemHeadCiv;

  @NonNull
  public final TextView itemLikeTv;

  @NonNull
  public final TextView itemMoreTv;

  @NonNull
  public final TextView itemShareTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final ImageView mPlay;

  /**
   * Not a child: bind stores the root itself here, so mRootView and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView mThumb;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final CusVideoView mVideoView;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout showPicRy;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ItemTiktokLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView daodileTxt, @NonNull TextView itemCommentTv,
      @NonNull CircleImageView itemHeadCiv, @NonNull TextView itemLikeTv,
      @NonNull TextView itemMoreTv, @NonNull TextView itemShareTv, @NonNull TextView locTv,
      @NonNull ImageView mPlay, @NonNull RelativeLayout mRootView, @NonNull ImageView mThumb,
      @NonNull TextView mTitle, @NonNull TextView mTitle1, @NonNull TextView mTitle2,
      @NonNull CusVideoView mVideoView, @NonNull SeekBar progress,
      @NonNull RelativeLayout showPicRy, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.daodileTxt = daodileTxt;
    this.itemCommentTv = itemCommentTv;
    this.itemHeadCiv = itemHeadCiv;
    this.itemLikeTv = itemLikeTv;
    this.itemMoreTv = itemMoreTv;
    this.itemShareTv = itemShareTv;
    this.locTv = locTv;
    this.mPlay = mPlay;
    this.mRootView = mRootView;
    this.mThumb = mThumb;
    this.mTitle = mTitle;
    this.mTitle1 = mTitle1;
    this.mTitle2 = mTitle2;
    this.mVideoView = mVideoView;
    this.progress = progress;
    this.showPicRy = showPicRy;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attachment happens only through
    // addView when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_tiktok_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, which is how the failure path knows which of the
    // seventeen children was absent.
    int id;
    missingId: {
      id = R.id.daodile_txt;
      // findChildViewById is generic. If the view under an id is not of the declared type, the
      // assignment throws ClassCastException instead of returning null.
      TextView daodileTxt = ViewBindings.findChildViewById(rootView, id);
      if (daodileTxt == null) {
        break missingId;
      }

      id = R.id.item_comment_tv;
      TextView itemCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTv == null) {
        break missingId;
      }

      id = R.id.item_head_civ;
      CircleImageView itemHeadCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadCiv == null) {
        break missingId;
      }

      id = R.id.item_like_tv;
      TextView itemLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLikeTv == null) {
        break missingId;
      }

      id = R.id.item_more_tv;
      TextView itemMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreTv == null) {
        break missingId;
      }

      id = R.id.item_share_tv;
      TextView itemShareTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShareTv == null) {
        break missingId;
      }

      id = R.id.loc_tv;
      TextView locTv = ViewBindings.findChildViewById(rootView, id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.mPlay;
      ImageView mPlay = ViewBindings.findChildViewById(rootView, id);
      if (mPlay == null) {
        break missingId;
      }

      // The cast sits between the mPlay and mThumb lookups. A root of another type raises
      // ClassCastException here, after the first eight lookups have passed and before the
      // remaining nine run.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.mThumb;
      ImageView mThumb = ViewBindings.findChildViewById(rootView, id);
      if (mThumb == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitle1;
      TextView mTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1 == null) {
        break missingId;
      }

      id = R.id.mTitle2;
      TextView mTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2 == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      CusVideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_pic_ry;
      RelativeLayout showPicRy = ViewBindings.findChildViewById(rootView, id);
      if (showPicRy == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root appears twice in effect: once
      // as rootView and once as mRootView.
      return new ItemTiktokLayoutBinding((RelativeLayout) rootView, daodileTxt, itemCommentTv,
          itemHeadCiv, itemLikeTv, itemMoreTv, itemShareTv, locTv, mPlay, mRootView, mThumb, mTitle,
          mTitle1, mTitle2, mVideoView, progress, showPicRy, tablayout, viewPager);
    }
    // For example, if only viewPager is absent, all sixteen earlier lookups succeed, id ends at
    // R.id.viewPager, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
