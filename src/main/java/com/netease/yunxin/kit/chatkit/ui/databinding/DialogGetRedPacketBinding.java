/*
 * Binds the dialog_get_red_packet layout, a LinearLayout root with twenty required children. Ten
 * have names containing Gift, and most of those mirror a plainly named field, such as numberTv and
 * numberTvGift. coloseIv and ivTextGift have no counterpart. bind resolves all twenty by id, in
 * the alphabetical order of their ids, before the private constructor stores them, so every field
 * of a returned binding refers to a view in that tree. The inflate overloads only inflate the
 * layout and forward its root to bind. A child that cannot be found halts the lookups and produces
 * a NullPointerException naming that id.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class DialogGetRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both bigGiftRedBg and bigRedBg are bound together; the binding sets no visibility, so each
   * keeps whatever state the layout gives it until callers change it.
   */
  @NonNull
  public final RelativeLayout bigGiftRedBg;

  @NonNull
  public final RelativeLayout bigRedBg;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final TextView danweiTv;

  @NonNull
  public final TextView danweiTvGift;

  @NonNull
  public final ImageView ivTextGift;

  @NonNull
  public final LinearLayout jieguoLy;

  @NonNull
  public final LinearLayout jieguoLyGift;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTvGift;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView openIvGift;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final TextView remarksTvGift;

  @NonNull
  public final TextView showTimeEndTv;

  @NonNull
  public final TextView showTimeEndTvGift;

  /**
   * Typed as ContactAvatarView, so the views under title_iv and title_iv_gift must be of that
   * class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactAvatarView titleIv;

  @NonNull
  public final ContactAvatarView titleIvGift;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTvGift;

  /**
   * The parameters come in the same alphabetical order in which bind finds the views. Many share
   * the TextView or ImageView type, so swapping two such arguments compiles but binds the wrong
   * view. Keep the call in bind and this list in step.
   */
  private DialogGetRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bigGiftRedBg, @NonNull RelativeLayout bigRedBg,
      @NonNull ImageView coloseIv, @NonNull TextView danweiTv, @NonNull TextView danweiTvGift,
      @NonNull ImageView ivTextGift, @NonNull LinearLayout jieguoLy,
      @NonNull LinearLayout jieguoLyGift, @NonNull TextView numberTv,
      @NonNull TextView numberTvGift, @NonNull ImageView openIv, @NonNull ImageView openIvGift,
      @NonNull TextView remarksTv, @NonNull TextView remarksTvGift,
      @NonNull TextView showTimeEndTv, @NonNull TextView showTimeEndTvGift,
      @NonNull ContactAvatarView titleIv, @NonNull ContactAvatarView titleIvGift,
      @NonNull TextView titleTv, @NonNull TextView titleTvGift) {
    this.rootView = rootView;
    this.bigGiftRedBg = bigGiftRedBg;
    this.bigRedBg = bigRedBg;
    this.coloseIv = coloseIv;
    this.danweiTv = danweiTv;
    this.danweiTvGift = danweiTvGift;
    this.ivTextGift = ivTextGift;
    this.jieguoLy = jieguoLy;
    this.jieguoLyGift = jieguoLyGift;
    this.numberTv = numberTv;
    this.numberTvGift = numberTvGift;
    this.openIv = openIv;
    this.openIvGift = openIvGift;
    this.remarksTv = remarksTv;
    this.remarksTvGift = remarksTvGift;
    this.showTimeEndTv = showTimeEndTv;
    this.showTimeEndTvGift = showTimeEndTvGift;
    this.titleIv = titleIv;
    this.titleIvGift = titleIvGift;
    this.titleTv = titleTv;
    this.titleTvGift = titleTvGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; with attachToParent true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_get_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so the error names exactly the view that
    // failed. For example, if only the Gift views were absent, the break comes at big_gift_red_bg,
    // the first lookup, and none of the other nineteen is checked.
    missingId: {
      id = R.id.big_gift_red_bg;
      RelativeLayout bigGiftRedBg = ViewBindings.findChildViewById(rootView, id);
      if (bigGiftRedBg == null) {
        break missingId;
      }

      id = R.id.big_red_bg;
      RelativeLayout bigRedBg = ViewBindings.findChildViewById(rootView, id);
      if (bigRedBg == null) {
        break missingId;
      }

      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.danwei_tv;
      TextView danweiTv = ViewBindings.findChildViewById(rootView, id);
      if (danweiTv == null) {
        break missingId;
      }

      id = R.id.danwei_tv_gift;
      TextView danweiTvGift = ViewBindings.findChildViewById(rootView, id);
      if (danweiTvGift == null) {
        break missingId;
      }

      id = R.id.iv_text_gift;
      ImageView ivTextGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTextGift == null) {
        break missingId;
      }

      id = R.id.jieguo_ly;
      LinearLayout jieguoLy = ViewBindings.findChildViewById(rootView, id);
      if (jieguoLy == null) {
        break missingId;
      }

      id = R.id.jieguo_ly_gift;
      LinearLayout jieguoLyGift = ViewBindings.findChildViewById(rootView, id);
      if (jieguoLyGift == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_tv_gift;
      TextView numberTvGift = ViewBindings.findChildViewById(rootView, id);
      if (numberTvGift == null) {
        break missingId;
      }

      id = R.id.open_iv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.open_iv_gift;
      ImageView openIvGift = ViewBindings.findChildViewById(rootView, id);
      if (openIvGift == null) {
        break missingId;
      }

      id = R.id.remarks_tv;
      TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTv == null) {
        break missingId;
      }

      id = R.id.remarks_tv_gift;
      TextView remarksTvGift = ViewBindings.findChildViewById(rootView, id);
      if (remarksTvGift == null) {
        break missingId;
      }

      id = R.id.show_time_end_tv;
      TextView showTimeEndTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeEndTv == null) {
        break missingId;
      }

      id = R.id.show_time_end_tv_gift;
      TextView showTimeEndTvGift = ViewBindings.findChildViewById(rootView, id);
      if (showTimeEndTvGift == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ContactAvatarView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.title_iv_gift;
      ContactAvatarView titleIvGift = ViewBindings.findChildViewById(rootView, id);
      if (titleIvGift == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_gift;
      TextView titleTvGift = ViewBindings.findChildViewById(rootView, id);
      if (titleTvGift == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The twenty arguments must keep the constructor's
      // order, because type checks alone do not catch two same-typed views swapped.
      return new DialogGetRedPacketBinding((LinearLayout) rootView, bigGiftRedBg, bigRedBg,
          coloseIv, danweiTv, danweiTvGift, ivTextGift, jieguoLy, jieguoLyGift, numberTv,
          numberTvGift, openIv, openIvGift, remarksTv, remarksTvGift, showTimeEndTv,
          showTimeEndTvGift, titleIv, titleIvGift, titleTv, titleTvGift);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // :id/big_gift_red_bg for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
