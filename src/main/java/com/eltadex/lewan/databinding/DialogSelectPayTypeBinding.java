/*
 * Gives typed access to the seven id-bearing views of the dialog_select_pay_type layout: three
 * LinearLayouts, three duigou ImageViews and the TextView yueTv. Inflation through either inflate
 * overload ends in bind, and bind can also wrap a root inflated elsewhere. bind requires all seven
 * views and returns a binding holding them with the LinearLayout root; a missing view raises an
 * exception naming its id.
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

public final class DialogSelectPayTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, so it must be a LinearLayout or the cast in
   * bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView duigouJinbiIv;

  @NonNull
  public final ImageView duigouLinepayIv;

  @NonNull
  public final ImageView duigouNewebpayIv;

  @NonNull
  public final LinearLayout jinbiLy;

  @NonNull
  public final LinearLayout linePayLy;

  @NonNull
  public final LinearLayout newebLy;

  @NonNull
  public final TextView yueTv;

  private DialogSelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duigouJinbiIv, @NonNull ImageView duigouLinepayIv,
      @NonNull ImageView duigouNewebpayIv, @NonNull LinearLayout jinbiLy,
      @NonNull LinearLayout linePayLy, @NonNull LinearLayout newebLy, @NonNull TextView yueTv) {
    this.rootView = rootView;
    this.duigouJinbiIv = duigouJinbiIv;
    this.duigouLinepayIv = duigouLinepayIv;
    this.duigouNewebpayIv = duigouNewebpayIv;
    this.jinbiLy = jinbiLy;
    this.linePayLy = linePayLy;
    this.newebLy = newebLy;
    this.yueTv = yueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // Checks follow the alphabetical order of id names, from duigou_jinbi_iv to yue_tv.
    missingId: {
      id = R.id.duigou_jinbi_iv;
      ImageView duigouJinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouJinbiIv == null) {
        break missingId;
      }

      id = R.id.duigou_linepay_iv;
      ImageView duigouLinepayIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouLinepayIv == null) {
        break missingId;
      }

      id = R.id.duigou_newebpay_iv;
      ImageView duigouNewebpayIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouNewebpayIv == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      LinearLayout jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.line_pay_ly;
      LinearLayout linePayLy = ViewBindings.findChildViewById(rootView, id);
      if (linePayLy == null) {
        break missingId;
      }

      id = R.id.neweb_ly;
      LinearLayout newebLy = ViewBindings.findChildViewById(rootView, id);
      if (newebLy == null) {
        break missingId;
      }

      id = R.id.yue_tv;
      TextView yueTv = ViewBindings.findChildViewById(rootView, id);
      if (yueTv == null) {
        break missingId;
      }

      return new DialogSelectPayTypeBinding((LinearLayout) rootView, duigouJinbiIv, duigouLinepayIv,
          duigouNewebpayIv, jinbiLy, linePayLy, newebLy, yueTv);
    }
    // For example, if neweb_ly is missing, the first five lookups pass, id is left at neweb_ly,
    // and yue_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
