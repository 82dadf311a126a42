/*
 * Binds the item_share_list layout to a holder for its LinearLayout root and three required
 * children: an avatar view, an image view and a text view. inflate inflates the layout and
 * delegates to bind. bind looks each child up by id in a fixed order and throws on the first one
 * that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final ContactAvatarView logoIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleTv;

  private ItemShareListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull ContactAvatarView logoIv, @NonNull ImageView selectIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.logoIv = logoIv;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout bigBg = (LinearLayout) rootView;

      // Each lookup writes its id into id first, so the failure path after the block can name the
      // missing view.
      id = R.id.logo_iv;
      ContactAvatarView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemShareListBinding((LinearLayout) rootView, bigBg, logoIv, selectIv, titleTv);
    }
    // For example, a missing select_iv leaves id at R.id.select_iv, and getResourceName turns that
    // number into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
