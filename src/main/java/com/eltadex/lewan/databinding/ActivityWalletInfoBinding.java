/*
 * Creates or wraps the wallet layout and keeps typed references to its title bar, container,
 * balance rows and labels, an image, a divider and the root itself. Both inflate overloads build
 * the tree and pass the root to bind. bind resolves fourteen children by ID in a fixed order and
 * throws on the first one that is absent, naming its ID. It also takes walletLyRoot as the root
 * itself rather than looking it up. The result is an instance whose fields are all non-null and
 * typed as declared.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityWalletInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFudai;

  @NonNull
  public final LinearLayout jinbiLy;

  @NonNull
  public final TextView jinbiYueTv;

  @NonNull
  public final RelativeLayout lijinLy;

  @NonNull
  public final TextView lipinduihuanTv;

  @NonNull
  public final TextView topupTv;

  @NonNull
  public final TextView tvLijinTitle;

  @NonNull
  public final TextView tvLijinValue;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Refers to the same object as rootView; bind assigns it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat walletLyRoot;

  @NonNull
  public final TextView withoutTv;

  @NonNull
  public final LinearLayout yinbiLy;

  @NonNull
  public final TextView yinbiYueTv;

  /**
   * Private; bind calls it only after every lookup succeeds, so no field is null.
   */
  private ActivityWalletInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivFudai, @NonNull LinearLayout jinbiLy, @NonNull TextView jinbiYueTv,
      @NonNull RelativeLayout lijinLy, @NonNull TextView lipinduihuanTv, @NonNull TextView topupTv,
      @NonNull TextView tvLijinTitle, @NonNull TextView tvLijinValue, @NonNull View viewLine,
      @NonNull LinearLayoutCompat walletLyRoot, @NonNull TextView withoutTv,
      @NonNull LinearLayout yinbiLy, @NonNull TextView yinbiYueTv) {
    this.rootView = rootView;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.frameLayout = frameLayout;
    this.ivFudai = ivFudai;
    this.jinbiLy = jinbiLy;
    this.jinbiYueTv = jinbiYueTv;
    this.lijinLy = lijinLy;
    this.lipinduihuanTv = lipinduihuanTv;
    this.topupTv = topupTv;
    this.tvLijinTitle = tvLijinTitle;
    this.tvLijinValue = tvLijinValue;
    this.viewLine = viewLine;
    this.walletLyRoot = walletLyRoot;
    this.withoutTv = withoutTv;
    this.yinbiLy = yinbiLy;
    this.yinbiYueTv = yinbiYueTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, if any, only decides the root's
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. A break keeps its value, so the error names the failed lookup.
    // Example: if lookups through tv_lijin_value succeed and view_line is absent, id is
    // R.id.view_line.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so when several are missing only the earliest in
      // this order is reported.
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

      id = R.id.iv_fudai;
      ImageView ivFudai = ViewBindings.findChildViewById(rootView, id);
      if (ivFudai == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      LinearLayout jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.jinbi_yue_tv;
      TextView jinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiYueTv == null) {
        break missingId;
      }

      id = R.id.lijin_ly;
      RelativeLayout lijinLy = ViewBindings.findChildViewById(rootView, id);
      if (lijinLy == null) {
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

      id = R.id.tv_lijin_title;
      TextView tvLijinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLijinTitle == null) {
        break missingId;
      }

      id = R.id.tv_lijin_value;
      TextView tvLijinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLijinValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Each assignment casts to the declared type, so a view with the right ID but the wrong
      // class throws ClassCastException instead of reaching the null check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No lookup and no null check happen here, and id keeps view_line's value. A root that is
      // not a LinearLayoutCompat throws ClassCastException at this point, before the remaining
      // lookups run.
      LinearLayoutCompat walletLyRoot = (LinearLayoutCompat) rootView;

      id = R.id.without_tv;
      TextView withoutTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutTv == null) {
        break missingId;
      }

      id = R.id.yinbi_ly;
      LinearLayout yinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (yinbiLy == null) {
        break missingId;
      }

      id = R.id.yinbi_yue_tv;
      TextView yinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiYueTv == null) {
        break missingId;
      }

      return new ActivityWalletInfoBinding((LinearLayoutCompat) rootView, contactListActivityTitleBar,
          frameLayout, ivFudai, jinbiLy, jinbiYueTv, lijinLy, lipinduihuanTv, topupTv, tvLijinTitle,
          tvLijinValue, viewLine, walletLyRoot, withoutTv, yinbiLy, yinbiYueTv);
    }
    // Reached only through a break; getResourceName gives the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
