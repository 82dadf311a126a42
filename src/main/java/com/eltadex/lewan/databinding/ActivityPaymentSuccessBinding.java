/*
 * Wraps the activity_payment_success layout, rooted in a RelativeLayout, as a holder of eleven
 * typed child views. Inflation goes through inflate, which always passes the new root to bind.
 * bind checks the children one ID at a time in a fixed order and, once all are found, builds the
 * holder. Otherwise it throws a NullPointerException carrying the name of the first missing ID.
 * getRoot returns the private root, and the children are public final fields set once in the
 * private constructor.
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
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot hands it out with that concrete type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View botLine;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView fukuanbeizhuTv;

  @NonNull
  public final TextView fukuanfangshiTv;

  @NonNull
  public final TextView numberTv;

  /**
   * numberTv and numberTv1 come from two distinct IDs, number_tv and number_tv1, and bind checks
   * each of them separately.
   */
  @NonNull
  public final TextView numberTv1;

  @NonNull
  public final LinearLayout shoukuanLy;

  @NonNull
  public final TextView shoukuanfangTv;

  /**
   * Declared as ImageView, so status_iv must be an ImageView or a subclass in the layout, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind constructs instances, after confirming that all eleven children exist, so every
   * stored reference is non-null.
   */
  private ActivityPaymentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull View botLine,
      @NonNull TextView buttonTv, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull TextView fukuanbeizhuTv, @NonNull TextView fukuanfangshiTv,
      @NonNull TextView numberTv, @NonNull TextView numberTv1, @NonNull LinearLayout shoukuanLy,
      @NonNull TextView shoukuanfangTv, @NonNull ImageView statusIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.buttonTv = buttonTv;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.fukuanbeizhuTv = fukuanbeizhuTv;
    this.fukuanfangshiTv = fukuanfangshiTv;
    this.numberTv = numberTv;
    this.numberTv1 = numberTv1;
    this.shoukuanLy = shoukuanLy;
    this.shoukuanfangTv = shoukuanfangTv;
    this.statusIv = statusIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied for layout params, but attachToRoot is false so that inflate returns the
    // RelativeLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is overwritten with the ID about to be searched, so a break leaves
    // the failing ID in id. For example, if shoukuan_ly is absent, the first seven lookups
    // succeed, the eighth breaks, and the message names shoukuan_ly; status_iv and title_tv are
    // never looked up.
    missingId: {
      id = R.id.bot_line;
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.button_tv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.fukuanbeizhu_tv;
      TextView fukuanbeizhuTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanbeizhuTv == null) {
        break missingId;
      }

      id = R.id.fukuanfangshi_tv;
      TextView fukuanfangshiTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanfangshiTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_tv1;
      TextView numberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.shoukuan_ly;
      LinearLayout shoukuanLy = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanLy == null) {
        break missingId;
      }

      id = R.id.shoukuanfang_tv;
      TextView shoukuanfangTv = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanfangTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, such as a root
      // taken from a different layout.
      return new ActivityPaymentSuccessBinding((RelativeLayout) rootView, botLine, buttonTv,
          contactListActivityTitleBar, fukuanbeizhuTv, fukuanfangshiTv, numberTv, numberTv1,
          shoukuanLy, shoukuanfangTv, statusIv, titleTv);
    }
    // getResourceName yields the package:type/entry form, so the message ends in the readable
    // entry name, such as id/title_tv, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
