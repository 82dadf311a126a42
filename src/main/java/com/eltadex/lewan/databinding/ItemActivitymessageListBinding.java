/*
 * Wraps one list-item layout with a ConstraintLayout root, exposing its icon, ContactAvatarView
 * and three text views as typed fields. Both inflate methods inflate the layout and pass the new
 * root to bind, which can also be called on an existing view. bind looks each child up by id in a
 * fixed order and either returns a binding with every field set or throws. The root is held twice:
 * as rootView for getRoot and as bigBg.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemActivitymessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bigBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ContactAvatarView ivMsgImg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemActivitymessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bigBg, @NonNull AppCompatImageView ivIcon,
      @NonNull ContactAvatarView ivMsgImg, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.ivIcon = ivIcon;
    this.ivMsgImg = ivMsgImg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitymessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitymessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root rather than parent, which
    // bind needs; parent only supplies LayoutParams. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activitymessage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitymessageListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting the root here throws ClassCastException before any lookup if the view passed in is
      // not a ConstraintLayout.
      ConstraintLayout bigBg = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_img;
      ContactAvatarView ivMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new ItemActivitymessageListBinding((ConstraintLayout) rootView, bigBg, ivIcon,
          ivMsgImg, tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // Example: if iv_icon and iv_msg_img are found but tv_msg_content is not, id still holds the
    // tv_msg_content id here, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
