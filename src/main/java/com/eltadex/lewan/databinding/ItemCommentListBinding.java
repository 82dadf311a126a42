/*
 * Holds typed references to the views of the item_comment_list layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by id and, if every one is present, passes all the references to
 * the private constructor. The root is a RelativeLayout reachable both through getRoot and through
 * the bigBg field, which hold the same object. Every field is final and set once, and an instance
 * keeps no other state.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot to meet the ViewBinding contract; it is the same object as bigBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of the root, filled in bind by casting the root rather than by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView huifuTv;

  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final TextView repTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleLy;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView zuozheIv1;

  @NonNull
  public final TextView zuozheIv2;

  private ItemCommentListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigBg,
      @NonNull TextView desTv, @NonNull TextView huifuTv, @NonNull CircleImageView logoIv,
      @NonNull TextView repTv, @NonNull TextView timeTv, @NonNull LinearLayout titleLy,
      @NonNull TextView titleTv, @NonNull TextView titleTv1, @NonNull TextView zuozheIv1,
      @NonNull TextView zuozheIv2) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.desTv = desTv;
    this.huifuTv = huifuTv;
    this.logoIv = logoIv;
    this.repTv = repTv;
    this.timeTv = timeTv;
    this.titleLy = titleLy;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.zuozheIv1 = zuozheIv1;
    this.zuozheIv2 = zuozheIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params for that
    // container type. Attaching is done separately below, so the same root goes to bind either
    // way.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate, as long as its tree holds these ids.
   */
  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout bigBg = (RelativeLayout) rootView;
      // Each id is stored before its lookup, which lets the code after the block name the view
      // that failed. For example, a layout without des_tv leaves id equal to R.id.des_tv, and the
      // later lookups never run.
      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.huifu_tv;
      TextView huifuTv = ViewBindings.findChildViewById(rootView, id);
      if (huifuTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      CircleImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.rep_tv;
      TextView repTv = ViewBindings.findChildViewById(rootView, id);
      if (repTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.zuozhe_iv1;
      TextView zuozheIv1 = ViewBindings.findChildViewById(rootView, id);
      if (zuozheIv1 == null) {
        break missingId;
      }

      id = R.id.zuozhe_iv2;
      TextView zuozheIv2 = ViewBindings.findChildViewById(rootView, id);
      if (zuozheIv2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ItemCommentListBinding((RelativeLayout) rootView, bigBg, desTv, huifuTv, logoIv,
          repTv, timeTv, titleLy, titleTv, titleTv1, zuozheIv1, zuozheIv2);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing des_tv gives
    // a message ending in com.eltadex.lewan:id/des_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
