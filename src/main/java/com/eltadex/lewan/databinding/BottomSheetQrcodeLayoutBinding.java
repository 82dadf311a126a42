/*
 * Connects the bottom_sheet_qrcode_layout layout to code, using the same ids as the qrcode_layout1
 * binding but without layout_shuaxin and saomiao_bt, so it finds nine required children. The view
 * is either inflated here or passed in already inflated. bind then looks up each child in turn
 * before the private constructor stores them in public final fields with the root LinearLayout. A
 * missing child throws a NullPointerException naming its id, and a root that is not a LinearLayout
 * throws ClassCastException at the cast.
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

public final class BottomSheetQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout qrcodeActionLy;

  @NonNull
  public final ImageView qrcodeIv;

  @NonNull
  public final LinearLayout qrcodeLy;

  @NonNull
  public final TextView qrcodeTipsTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView shuaxinTv;

  /**
   * Reached only from bind once all nine views were found, so none of the public fields is ever
   * null.
   */
  private BottomSheetQrcodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coloseIv, @NonNull TextView copyTv,
      @NonNull LinearLayout qrcodeActionLy, @NonNull ImageView qrcodeIv,
      @NonNull LinearLayout qrcodeLy, @NonNull TextView qrcodeTipsTv, @NonNull TextView saveTv,
      @NonNull TextView shareTv, @NonNull TextView shuaxinTv) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.copyTv = copyTv;
    this.qrcodeActionLy = qrcodeActionLy;
    this.qrcodeIv = qrcodeIv;
    this.qrcodeLy = qrcodeLy;
    this.qrcodeTipsTv = qrcodeTipsTv;
    this.saveTv = saveTv;
    this.shareTv = shareTv;
    this.shuaxinTv = shuaxinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // itself if it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real attach is the addView below, not the inflater; parent is given so the root receives
    // its LayoutParams, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrcodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to the view it looked for; a layout lacking
    // both qrcode_iv and save_tv is reported as missing qrcode_iv, since that lookup comes first.
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.qrcode_action_ly;
      LinearLayout qrcodeActionLy = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeActionLy == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeIv == null) {
        break missingId;
      }

      id = R.id.qrcode_ly;
      LinearLayout qrcodeLy = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLy == null) {
        break missingId;
      }

      id = R.id.qrcode_tips_tv;
      TextView qrcodeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTipsTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.shuaxin_tv;
      TextView shuaxinTv = ViewBindings.findChildViewById(rootView, id);
      if (shuaxinTv == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the view passed in, cast to LinearLayout.
      return new BottomSheetQrcodeLayoutBinding((LinearLayout) rootView, coloseIv, copyTv,
          qrcodeActionLy, qrcodeIv, qrcodeLy, qrcodeTipsTv, saveTv, shareTv, shuaxinTv);
    }
    // Turns the integer id into its resource name so the exception text reads like id/qrcode_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
