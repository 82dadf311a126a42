/*
 * Wraps a layout with a RelativeLayout root and seven looked-up children: the TextViews balanTv,
 * priceTv, statusTv, timeTv and titleTv, the ImageView logoIv and the LinearLayoutCompat priceLy.
 * The root is also exposed as bigBg. inflate passes the new root to bind, which checks the
 * children in field order and returns only when all seven were found; otherwise it throws
 * NullPointerException with the first missing id's name.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanTv;

  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final LinearLayoutCompat priceLy;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemBillListBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanTv,
      @NonNull RelativeLayout bigBg, @NonNull ImageView logoIv,
      @NonNull LinearLayoutCompat priceLy, @NonNull TextView priceTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.balanTv = balanTv;
    this.bigBg = bigBg;
    this.logoIv = logoIv;
    this.priceLy = priceLy;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the item is inflated on its own, with the layout root's layout_
    // attributes not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is only dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.balan_tv;
      TextView balanTv = ViewBindings.findChildViewById(rootView, id);
      if (balanTv == null) {
        break missingId;
      }

      // The root cast happens after the balan_tv check, so a missing balan_tv is reported before a
      // root of the wrong type, which throws ClassCastException here.
      RelativeLayout bigBg = (RelativeLayout) rootView;

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.price_ly;
      // priceTv is searched for under the root as a whole, so it is found whether or not it sits
      // inside priceLy.
      LinearLayoutCompat priceLy = ViewBindings.findChildViewById(rootView, id);
      if (priceLy == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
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

      return new ItemBillListBinding((RelativeLayout) rootView, balanTv, bigBg, logoIv, priceLy,
          priceTv, statusTv, timeTv, titleTv);
    }
    // Example: if balan_tv, logo_iv and price_ly exist but price_tv does not, id holds the
    // price_tv id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
