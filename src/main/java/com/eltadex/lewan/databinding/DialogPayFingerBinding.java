/*
 * Binds the dialog_pay_finger layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by the other pay dialog bindings here. It holds ten typed child views, with no keyboard
 * RecyclerView and no numbered TextViews, and adds the ImageView tozhiwenIv. The inflate overloads
 * inflate the layout and pass its root to bind. bind either builds a complete binding through the
 * private constructor or throws, naming the first child id it could not find.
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

public final class DialogPayFingerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivCloseKey;

  @NonNull
  public final LinearLayout mainMoreSettingsSafa;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView tozhiwenIv;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView yueTv;

  @NonNull
  public final TextView zhiwenzhifuTv;

  /**
   * Only bind calls this. Parameters are positional and several share a type (six TextViews, three
   * ImageViews), so argument order must match the field each one fills.
   */
  private DialogPayFingerBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorTv,
      @NonNull ImageView ivCloseKey, @NonNull LinearLayout mainMoreSettingsSafa,
      @NonNull ImageView payTypeIv, @NonNull TextView payTypeTv, @NonNull TextView titleTv,
      @NonNull ImageView tozhiwenIv, @NonNull TextView tvTipMoney, @NonNull TextView yueTv,
      @NonNull TextView zhiwenzhifuTv) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.ivCloseKey = ivCloseKey;
    this.mainMoreSettingsSafa = mainMoreSettingsSafa;
    this.payTypeIv = payTypeIv;
    this.payTypeTv = payTypeTv;
    this.titleTv = titleTv;
    this.tozhiwenIv = tozhiwenIv;
    this.tvTipMoney = tvTipMoney;
    this.yueTv = yueTv;
    this.zhiwenzhifuTv = zhiwenzhifuTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens afterwards, only on request.
    View root = inflater.inflate(R.layout.dialog_pay_finger, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFingerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order. If pay_type_iv and yue_tv are both missing, the
      // loop breaks at pay_type_iv and that name appears in the exception.
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.iv_close_key;
      ImageView ivCloseKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseKey == null) {
        break missingId;
      }

      id = R.id.main_more_settings_safa;
      LinearLayout mainMoreSettingsSafa = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreSettingsSafa == null) {
        break missingId;
      }

      id = R.id.pay_type_iv;
      ImageView payTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // tozhiwen_iv sorts between title_tv and tv_tip_money, which fixes where its check falls in
      // the failure order.
      id = R.id.tozhiwen_iv;
      ImageView tozhiwenIv = ViewBindings.findChildViewById(rootView, id);
      if (tozhiwenIv == null) {
        break missingId;
      }

      id = R.id.tv_tip_money;
      TextView tvTipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMoney == null) {
        break missingId;
      }

      id = R.id.yue_tv;
      TextView yueTv = ViewBindings.findChildViewById(rootView, id);
      if (yueTv == null) {
        break missingId;
      }

      id = R.id.zhiwenzhifu_tv;
      TextView zhiwenzhifuTv = ViewBindings.findChildViewById(rootView, id);
      if (zhiwenzhifuTv == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded. A root of another class then fails with a
      // ClassCastException rather than the missing-view message.
      return new DialogPayFingerBinding((RelativeLayout) rootView, errorTv, ivCloseKey,
          mainMoreSettingsSafa, payTypeIv, payTypeTv, titleTv, tozhiwenIv, tvTipMoney, yueTv,
          zhiwenzhifuTv);
    }
    // Reached only by a break, with id still set to the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
