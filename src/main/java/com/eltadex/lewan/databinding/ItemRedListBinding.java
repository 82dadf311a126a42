/*
 * Holds typed references to the views of the item_red_list layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind can also be called on a view that is already inflated. It resolves six
 * required children by id and builds the holder, whose fields never change afterwards. The root
 * must be a RelativeLayout that contains all six ids, otherwise bind throws.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemRedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final ImageView itemTypeIv;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ContactAvatarView logoIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemRedListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigBg,
      @NonNull ImageView itemTypeIv, @NonNull LinearLayout layoutPrice,
      @NonNull ContactAvatarView logoIv, @NonNull TextView priceTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.itemTypeIv = itemTypeIv;
    this.layoutPrice = layoutPrice;
    this.logoIv = logoIv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens through addView
    // below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a check breaks out of the labeled block it still holds
    // the id that was not found.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout bigBg = (RelativeLayout) rootView;

      id = R.id.item_type_iv;
      ImageView itemTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeIv == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ContactAvatarView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemRedListBinding((RelativeLayout) rootView, bigBg, itemTypeIv, layoutPrice,
          logoIv, priceTv, timeTv, titleTv);
    }
    // Reached only through break. For example, if title_tv is absent, id equals R.id.title_tv and
    // the message ends with its full resource name, of the form package:id/title_tv. Lookups stop
    // at the first absent id, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
