/*
 * Binds the item_like_list layout: a LinearLayout root with a CircleImageView and two TextViews.
 * inflate produces the tree, and bind finds the three children by id in order and fails on the
 * first one that is absent. The root is exposed through both getRoot and bigBg.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root, taken by a cast in bind and never looked up by id.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView zuozheIv1;

  /**
   * Only bind calls this, once every child reference is known to be non-null.
   */
  private ItemLikeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull CircleImageView logoIv, @NonNull TextView titleTv, @NonNull TextView zuozheIv1) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
    this.zuozheIv1 = zuozheIv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child is checked.
      LinearLayout bigBg = (LinearLayout) rootView;
      // The order logo_iv, title_tv, zuozhe_iv1 decides which id is reported when more than one is
      // missing. For example, with title_tv and zuozhe_iv1 both absent, the message names
      // title_tv.
      id = R.id.logo_iv;
      CircleImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.zuozhe_iv1;
      TextView zuozheIv1 = ViewBindings.findChildViewById(rootView, id);
      if (zuozheIv1 == null) {
        break missingId;
      }

      return new ItemLikeListBinding((LinearLayout) rootView, bigBg, logoIv, titleTv, zuozheIv1);
    }
    // Turns the stored id into a full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
