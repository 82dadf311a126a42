/*
 * Binds the item_account layout's root and seven children into final fields. inflate builds the
 * tree, optionally attaches it, and calls bind. bind finds each child by id and passes them to the
 * private constructor. Any missing child stops it with a NullPointerException naming the first
 * absent id.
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

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAccoutLy;

  /**
   * Same object as rootView; bind casts the root into this field as well.
   */
  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView dqsyTv;

  @NonNull
  public final CircleImageView itemIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final LinearLayout userLy;

  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView addAccoutLy,
      @NonNull LinearLayout bigBg, @NonNull TextView desTv, @NonNull TextView dqsyTv,
      @NonNull CircleImageView itemIv, @NonNull TextView titleTv, @NonNull TextView unreadTv,
      @NonNull LinearLayout userLy) {
    this.rootView = rootView;
    this.addAccoutLy = addAccoutLy;
    this.bigBg = bigBg;
    this.desTv = desTv;
    this.dqsyTv = dqsyTv;
    this.itemIv = itemIv;
    this.titleTv = titleTv;
    this.unreadTv = unreadTv;
    this.userLy = userLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the result is the item's own root. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    missingId: {
      // add_accout_ly is checked before the root is cast. If this view is missing, the
      // NullPointerException wins even when the root is not a LinearLayout.
      id = R.id.add_accout_ly;
      TextView addAccoutLy = ViewBindings.findChildViewById(rootView, id);
      if (addAccoutLy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This runs after the first
      // lookup and before the remaining ones.
      LinearLayout bigBg = (LinearLayout) rootView;

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.dqsy_tv;
      TextView dqsyTv = ViewBindings.findChildViewById(rootView, id);
      if (dqsyTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      // CircleImageView comes from this app's widget package. A view with this id of any other
      // type fails the cast on assignment.
      CircleImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.user_ly;
      LinearLayout userLy = ViewBindings.findChildViewById(rootView, id);
      if (userLy == null) {
        break missingId;
      }

      // All seven child lookups succeeded here, and the root fills both rootView and bigBg.
      return new ItemAccountBinding((LinearLayout) rootView, addAccoutLy, bigBg, desTv, dqsyTv,
          itemIv, titleTv, unreadTv, userLy);
    }
    // Turns the failed integer id into its resource name so the exception names the view, such as
    // unreadTv, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
