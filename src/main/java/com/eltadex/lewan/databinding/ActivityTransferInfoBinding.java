/*
 * Binds the activity_transfer_info layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each of the fifteen required child
 * ids in turn and passes the views it finds to the private constructor. A missing id or a root
 * that is not a RelativeLayout makes bind throw, so no half-filled binding is ever returned.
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

/**
 * Every public field is final and set once, from bind, so a binding always refers to the single
 * view tree it was built from and holds no other state.
 */
public final class ActivityTransferInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View botLine;

  @NonNull
  public final TextView buttonTv;

  /**
   * Typed as the UI kit's BackTitleBar, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Bound as an ImageView even though its name matches the text fields around it, so callers get
   * only the ImageView API.
   */
  @NonNull
  public final ImageView numberTv1;

  @NonNull
  public final LinearLayout shoukuanLy;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final TextView timeLeftTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout tipsLy;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTvv;

  @NonNull
  public final TextView tuihuanTv;

  /**
   * Private, so bind is the only path that creates a binding, and only after every lookup has
   * returned a non-null view.
   */
  private ActivityTransferInfoBinding(@NonNull RelativeLayout rootView, @NonNull View botLine,
      @NonNull TextView buttonTv, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull TextView memoTv, @NonNull TextView numberTv, @NonNull ImageView numberTv1,
      @NonNull LinearLayout shoukuanLy, @NonNull TextView time1Tv, @NonNull TextView timeLeftTv,
      @NonNull TextView timeTv, @NonNull LinearLayout tipsLy, @NonNull TextView tipsTv,
      @NonNull TextView titleTv, @NonNull TextView titleTvv, @NonNull TextView tuihuanTv) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.buttonTv = buttonTv;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.memoTv = memoTv;
    this.numberTv = numberTv;
    this.numberTv1 = numberTv1;
    this.shoukuanLy = shoukuanLy;
    this.time1Tv = time1Tv;
    this.timeLeftTv = timeLeftTv;
    this.timeTv = timeTv;
    this.tipsLy = tipsLy;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.titleTvv = titleTvv;
    this.tuihuanTv = tuihuanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transfer_info, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because addView is
      // called on it.
      parent.addView(root);
    }
    // Lookups start from the inflated root, so views elsewhere in the parent's tree are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order and id is overwritten before each lookup, so when
      // several views are missing only the first one in this sequence is reported.
      id = R.id.bot_line;
      // findChildViewById searches the descendants of rootView. A null result means the inflated
      // layout has no view with this id.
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

      id = R.id.memo_tv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.number_tv1;
      ImageView numberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTv1 == null) {
        break missingId;
      }

      id = R.id.shoukuan_ly;
      LinearLayout shoukuanLy = ViewBindings.findChildViewById(rootView, id);
      if (shoukuanLy == null) {
        break missingId;
      }

      id = R.id.time1_tv;
      TextView time1Tv = ViewBindings.findChildViewById(rootView, id);
      if (time1Tv == null) {
        break missingId;
      }

      id = R.id.time_left_tv;
      TextView timeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tips_ly;
      LinearLayout tipsLy = ViewBindings.findChildViewById(rootView, id);
      if (tipsLy == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tvv;
      TextView titleTvv = ViewBindings.findChildViewById(rootView, id);
      if (titleTvv == null) {
        break missingId;
      }

      id = R.id.tuihuan_tv;
      TextView tuihuanTv = ViewBindings.findChildViewById(rootView, id);
      if (tuihuanTv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // ends in ClassCastException rather than the missing-view error.
      return new ActivityTransferInfoBinding((RelativeLayout) rootView, botLine, buttonTv,
          contactListActivityTitleBar, memoTv, numberTv, numberTv1, shoukuanLy, time1Tv, timeLeftTv,
          timeTv, tipsLy, tipsTv, titleTv, titleTvv, tuihuanTv);
    }
    // Reached only through a break. For example, if tips_tv is absent, id still holds R.id.tips_tv
    // and the message ends with its full resource name in the form package:id/tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
