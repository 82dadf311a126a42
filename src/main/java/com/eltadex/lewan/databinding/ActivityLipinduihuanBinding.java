/*
 * Builds a typed holder for the views of the activity_lipinduihuan layout, whose root is a
 * LinearLayout, so callers reach each child through a final field instead of repeated findViewById
 * calls. Either inflate overload creates the view tree and passes it to bind. bind looks up
 * twenty-three children by ID in a fixed order and hands them to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. Every field is assigned once at
 * construction and is non-null, because bind throws instead of building a holder when any required
 * view is absent.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityLipinduihuanBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; it is kept private so the root is
   * exposed only through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baocunShoukuanmaLy;

  @NonNull
  public final ImageView fukuanQrcodeIv;

  @NonNull
  public final RelativeLayout fukuanRy;

  @NonNull
  public final ImageView fukuanmaIv;

  @NonNull
  public final LinearLayout fukuanmaLy;

  @NonNull
  public final TextView fukuanmaTv;

  /**
   * Typed as the AppCompat LinearLayoutCompat rather than the framework LinearLayout, so the
   * layout must declare that widget class for this ID or the cast in bind fails.
   */
  @NonNull
  public final LinearLayoutCompat lipingduihuanLy;

  @NonNull
  public final BackTitleBar mainAboutTitleBar;

  @NonNull
  public final LinearLayout mainMoreSettingsSafa;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final RelativeLayout shoukuanRy;

  @NonNull
  public final RelativeLayout shoukuanRy1;

  @NonNull
  public final ImageView shoukuanmaIv;

  @NonNull
  public final LinearLayout shoukuanmaLy;

  @NonNull
  public final ImageView shoukuanmaQrcodeIv;

  @NonNull
  public final TextView shoukuanmaTv;

  /**
   * Bound as a TextView, not an ImageView, so code using this field can call TextView methods but
   * not ImageView ones; the separate shuaxinIv1 field is the ImageView.
   */
  @NonNull
  public final TextView shuaxinIv;

  @NonNull
  public final ImageView shuaxinIv1;

  @NonNull
  public final TextView tvShangjiamaHint;

  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView yueTv;

  /**
   * Private so holders are made only through bind, which has already found each argument in
   * rootView; the body only stores each reference in its field.
   */
  private ActivityLipinduihuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baocunShoukuanmaLy, @NonNull ImageView fukuanQrcodeIv,
      @NonNull RelativeLayout fukuanRy, @NonNull ImageView fukuanmaIv,
      @NonNull LinearLayout fukuanmaLy, @NonNull TextView fukuanmaTv,
      @NonNull LinearLayoutCompat lipingduihuanLy, @NonNull BackTitleBar mainAboutTitleBar,
      @NonNull LinearLayout mainMoreSettingsSafa, @NonNull ImageView payTypeIv,
      @NonNull TextView payTypeTv, @NonNull RelativeLayout shoukuanRy,
      @NonNull RelativeLayout shoukuanRy1, @NonNull ImageView shoukuanmaIv,
      @NonNull LinearLayout shoukuanmaLy, @NonNull ImageView shoukuanmaQrcodeIv,
      @NonNull TextView shoukuanmaTv, @NonNull TextView shuaxinIv, @NonNull ImageView shuaxinIv1,
      @NonNull TextView tvShangjiamaHint, @NonNull ContactAvatarView userHeadIv,
      @NonNull TextView userNameTv, @NonNull TextView yueTv) {
    this.rootView = rootView;
    this.baocunShoukuanmaLy = baocunShoukuanmaLy;
    this.fukuanQrcodeIv = fukuanQrcodeIv;
    this.fukuanRy = fukuanRy;
    this.fukuanmaIv = fukuanmaIv;
    this.fukuanmaLy = fukuanmaLy;
    this.fukuanmaTv = fukuanmaTv;
    this.lipingduihuanLy = lipingduihuanLy;
    this.mainAboutTitleBar = mainAboutTitleBar;
    this.mainMoreSettingsSafa = mainMoreSettingsSafa;
    this.payTypeIv = payTypeIv;
    this.payTypeTv = payTypeTv;
    this.shoukuanRy = shoukuanRy;
    this.shoukuanRy1 = shoukuanRy1;
    this.shoukuanmaIv = shoukuanmaIv;
    this.shoukuanmaLy = shoukuanmaLy;
    this.shoukuanmaQrcodeIv = shoukuanmaQrcodeIv;
    this.shoukuanmaTv = shoukuanmaTv;
    this.shuaxinIv = shuaxinIv;
    this.shuaxinIv1 = shuaxinIv1;
    this.tvShangjiamaHint = tvShangjiamaHint;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.yueTv = yueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipinduihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipinduihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can produce layout parameters matching that container, but
    // always with attachToRoot false, so the returned View is the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_lipinduihuan, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a missing ID fails here after
    // any attach has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityLipinduihuanBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it still holds the ID of the view
    // that was not found.
    int id;
    // Each successful lookup falls through to the next; a null result breaks out of this labelled
    // block, skipping the return and reaching the error path below.
    missingId: {
      id = R.id.baocun_shoukuanma_ly;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and the result is cast to the declared type, so a view of a non-matching class
      // throws ClassCastException here.
      LinearLayout baocunShoukuanmaLy = ViewBindings.findChildViewById(rootView, id);
      if (baocunShoukuanmaLy == null) {
        break missingId;
      }

      id = R.id.fukuan_qrcode_iv;
      ImageView fukuanQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanQrcodeIv == null) {
        break missingId;
      }

      id = R.id.fukuan_ry;
      RelativeLayout fukuanRy = ViewBindings.findChildViewById(rootView, id);
      if (fukuanRy == null) {
        break missingId;
      }

      id = R.id.fukuanma_iv;
      ImageView fukuanmaIv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanmaIv == null) {
        break missingId;
      }

      id = R.id.fukuanma_ly;
      LinearLayout fukuanmaLy = ViewBindings.findChildViewById(rootView, id);
      if (fukuanmaLy == null) {
        break missingId;
      }

      id = R.id.fukuanma_tv;
      TextView fukuanmaTv = ViewBindings.findChildViewById(rootView, id);
      if (fukuanmaTv == null) {
        break missingId;
      }

      id = R.id.lipingduihuan_ly;
      LinearLayoutCompat lipingduihuanLy = ViewBindings.findChildViewById(rootView, id);
      if (lipingduihuanLy == null) {
        break missingId;
      }

      id = R.id.main_about_titleBar;
      BackTitleBar mainAboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainAboutTitleBar == null) {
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

      id = R.id.shoukuan_ry;
      RelativeLayout shoukuanRy = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanRy == null) {
        break missingId;
      }

      id = R.id.shoukuan_ry1;
      RelativeLayout shoukuanRy1 = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanRy1 == null) {
        break missingId;
      }

      id = R.id.shoukuanma_iv;
      ImageView shoukuanmaIv = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanmaIv == null) {
        break missingId;
      }

      id = R.id.shoukuanma_ly;
      LinearLayout shoukuanmaLy = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanmaLy == null) {
        break missingId;
      }

      id = R.id.shoukuanma_qrcode_iv;
      ImageView shoukuanmaQrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanmaQrcodeIv == null) {
        break missingId;
      }

      id = R.id.shoukuanma_tv;
      TextView shoukuanmaTv = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanmaTv == null) {
        break missingId;
      }

      id = R.id.shuaxin_iv;
      TextView shuaxinIv = ViewBindings.findChildViewById(rootView, id);
      if (shuaxinIv == null) {
        break missingId;
      }

      id = R.id.shuaxin_iv1;
      ImageView shuaxinIv1 = ViewBindings.findChildViewById(rootView, id);
      if (shuaxinIv1 == null) {
        break missingId;
      }

      id = R.id.tv_shangjiama_hint;
      TextView tvShangjiamaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShangjiamaHint == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ContactAvatarView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.yue_tv;
      TextView yueTv = ViewBindings.findChildViewById(rootView, id);
      if (yueTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast assumes the layout
      // root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityLipinduihuanBinding((LinearLayout) rootView, baocunShoukuanmaLy,
          fukuanQrcodeIv, fukuanRy, fukuanmaIv, fukuanmaLy, fukuanmaTv, lipingduihuanLy,
          mainAboutTitleBar, mainMoreSettingsSafa, payTypeIv, payTypeTv, shoukuanRy, shoukuanRy1,
          shoukuanmaIv, shoukuanmaLy, shoukuanmaQrcodeIv, shoukuanmaTv, shuaxinIv, shuaxinIv1,
          tvShangjiamaHint, userHeadIv, userNameTv, yueTv);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry; for
    // example, if the first two lookups succeed but fukuan_ry is absent, id still equals
    // R.id.fukuan_ry and the name ends in id/fukuan_ry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups stop at the first null; the
    // exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
