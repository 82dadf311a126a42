/*
 * Creates or wraps a wallet layout with two balance rows and keeps typed references to its root,
 * title bar, frame container, rows and four labels. Both inflate overloads pass the new root to
 * bind. bind aliases bigBg to the root and resolves eight children by ID in a fixed order. It
 * throws at the first absent view and names that ID, so a returned instance has no null fields.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityWalletInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This ID must name a ConstraintLayout in this layout; another class with the same ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout jinbiLy;

  @NonNull
  public final TextView jinbiYueTv;

  @NonNull
  public final TextView lipinduihuanTv;

  @NonNull
  public final TextView topupTv;

  @NonNull
  public final ConstraintLayout yinbiLy;

  @NonNull
  public final TextView yinbiYueTv;

  /**
   * Private; reached only from bind once all eight lookups have returned views.
   */
  private ActivityWalletInfoNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout jinbiLy,
      @NonNull TextView jinbiYueTv, @NonNull TextView lipinduihuanTv, @NonNull TextView topupTv,
      @NonNull ConstraintLayout yinbiLy, @NonNull TextView yinbiYueTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.frameLayout = frameLayout;
    this.jinbiLy = jinbiLy;
    this.jinbiYueTv = jinbiYueTv;
    this.lipinduihuanTv = lipinduihuanTv;
    this.topupTv = topupTv;
    this.yinbiLy = yinbiLy;
    this.yinbiYueTv = yinbiYueTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. The parent, if given, only sets the root's layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_wallet_info_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup and outside the null checks, so a root that is not a
      // LinearLayoutCompat throws ClassCastException and no child is searched.
      LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;

      // Lookups run in this order, and each null exits with id still naming the failed view.
      // Example: if jinbi_ly is found but jinbi_yue_tv is not, the message names jinbi_yue_tv and
      // the later four are never looked up.
      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      ConstraintLayout jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.jinbi_yue_tv;
      TextView jinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiYueTv == null) {
        break missingId;
      }

      id = R.id.lipinduihuan_tv;
      TextView lipinduihuanTv = ViewBindings.findChildViewById(rootView, id);
      if (lipinduihuanTv == null) {
        break missingId;
      }

      id = R.id.topup_tv;
      TextView topupTv = ViewBindings.findChildViewById(rootView, id);
      if (topupTv == null) {
        break missingId;
      }

      id = R.id.yinbi_ly;
      ConstraintLayout yinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (yinbiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_yue_tv;
      TextView yinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiYueTv == null) {
        break missingId;
      }

      return new ActivityWalletInfoNewBinding((LinearLayoutCompat) rootView, bigBg,
          contactListActivityTitleBar, frameLayout, jinbiLy, jinbiYueTv, lipinduihuanTv, topupTv,
          yinbiLy, yinbiYueTv);
    }
    // Reached only through a break; getResourceName returns the package:id/name form of the stored
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
