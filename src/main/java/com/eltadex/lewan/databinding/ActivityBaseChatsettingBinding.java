/*
 * Turns the activity_base_chatsetting layout into a holder of typed view fields. inflate creates
 * the view tree and passes its root to bind, which resolves 36 child views by id in a fixed order
 * and only then builds the holder. Every field is required and final, so a holder exists only when
 * all lookups succeed, and its fields can be used without null checks. The root is kept as a
 * ConstraintLayout, and getRoot returns it.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

/**
 * Instances come only from bind, because the constructor is private, and each public field is
 * assigned exactly once from bind's lookups.
 */
public final class ActivityBaseChatsettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlayoutPhoto;

  @NonNull
  public final FrameLayout flhbkz;

  @NonNull
  public final FrameLayout fljinyan;

  @NonNull
  public final FrameLayout flteaminfo;

  @NonNull
  public final FrameLayout flteamurl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivphotoEnter;

  /**
   * Declared as plain View, so the layout may use any widget type for lineteamsetting without
   * failing the lookup.
   */
  @NonNull
  public final View lineteamsetting;

  @NonNull
  public final LinearLayout llteamsettingPhoto;

  @NonNull
  public final LinearLayout llteamsettingTop;

  @NonNull
  public final TextView noDateTv;

  @NonNull
  public final LinearLayout qyjyLy;

  /**
   * Typed as SwitchCompat, so the widget with id qyjy_switch must be that class or a subclass; a
   * platform Switch would fail the implicit cast in bind.
   */
  @NonNull
  public final SwitchCompat qyjySwitch;

  @NonNull
  public final RecyclerView recyclerssss;

  @NonNull
  public final FrameLayout rlteamAnnouncement;

  @NonNull
  public final FrameLayout rlteamClearhistory;

  @NonNull
  public final FrameLayout rlteamJubao;

  @NonNull
  public final FrameLayout rlteamSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvexit;

  @NonNull
  public final TextView tvhbkz;

  @NonNull
  public final TextView tvinvited;

  @NonNull
  public final TextView tvjinyan;

  @NonNull
  public final TextView tvmember;

  @NonNull
  public final TextView tvnotify;

  @NonNull
  public final TextView tvpingbi;

  @NonNull
  public final TextView tvteamsettingAnnouncement;

  @NonNull
  public final TextView tvteamsettingClean;

  @NonNull
  public final TextView tvteamsettingInfo;

  @NonNull
  public final TextView tvteamsettingJubao;

  @NonNull
  public final TextView tvteamsettingLink;

  @NonNull
  public final TextView tvteamsettingPhoto;

  @NonNull
  public final TextView tvteamsettingSet;

  @NonNull
  public final LinearLayout v;

  @NonNull
  public final FrameLayout zhuanshuhongbaoFl;

  @NonNull
  public final TextView zhuanshuhongbaoSet;

  /**
   * Receives the root plus the 36 resolved children in field order; bind passes them by position,
   * so swapping two parameters of the same type (many are TextView or FrameLayout) would silently
   * swap fields without a compile error.
   */
  private ActivityBaseChatsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlayoutPhoto, @NonNull FrameLayout flhbkz,
      @NonNull FrameLayout fljinyan, @NonNull FrameLayout flteaminfo,
      @NonNull FrameLayout flteamurl, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivphotoEnter, @NonNull View lineteamsetting,
      @NonNull LinearLayout llteamsettingPhoto, @NonNull LinearLayout llteamsettingTop,
      @NonNull TextView noDateTv, @NonNull LinearLayout qyjyLy, @NonNull SwitchCompat qyjySwitch,
      @NonNull RecyclerView recyclerssss, @NonNull FrameLayout rlteamAnnouncement,
      @NonNull FrameLayout rlteamClearhistory, @NonNull FrameLayout rlteamJubao,
      @NonNull FrameLayout rlteamSet, @NonNull TextView tvTitle, @NonNull TextView tvexit,
      @NonNull TextView tvhbkz, @NonNull TextView tvinvited, @NonNull TextView tvjinyan,
      @NonNull TextView tvmember, @NonNull TextView tvnotify, @NonNull TextView tvpingbi,
      @NonNull TextView tvteamsettingAnnouncement, @NonNull TextView tvteamsettingClean,
      @NonNull TextView tvteamsettingInfo, @NonNull TextView tvteamsettingJubao,
      @NonNull TextView tvteamsettingLink, @NonNull TextView tvteamsettingPhoto,
      @NonNull TextView tvteamsettingSet, @NonNull LinearLayout v,
      @NonNull FrameLayout zhuanshuhongbaoFl, @NonNull TextView zhuanshuhongbaoSet) {
    // Stores references only; no listeners, text or state are set here, so each view is configured
    // after bind returns.
    this.rootView = rootView;
    this.ctlayoutPhoto = ctlayoutPhoto;
    this.flhbkz = flhbkz;
    this.fljinyan = fljinyan;
    this.flteaminfo = flteaminfo;
    this.flteamurl = flteamurl;
    this.ivBack = ivBack;
    this.ivphotoEnter = ivphotoEnter;
    this.lineteamsetting = lineteamsetting;
    this.llteamsettingPhoto = llteamsettingPhoto;
    this.llteamsettingTop = llteamsettingTop;
    this.noDateTv = noDateTv;
    this.qyjyLy = qyjyLy;
    this.qyjySwitch = qyjySwitch;
    this.recyclerssss = recyclerssss;
    this.rlteamAnnouncement = rlteamAnnouncement;
    this.rlteamClearhistory = rlteamClearhistory;
    this.rlteamJubao = rlteamJubao;
    this.rlteamSet = rlteamSet;
    this.tvTitle = tvTitle;
    this.tvexit = tvexit;
    this.tvhbkz = tvhbkz;
    this.tvinvited = tvinvited;
    this.tvjinyan = tvjinyan;
    this.tvmember = tvmember;
    this.tvnotify = tvnotify;
    this.tvpingbi = tvpingbi;
    this.tvteamsettingAnnouncement = tvteamsettingAnnouncement;
    this.tvteamsettingClean = tvteamsettingClean;
    this.tvteamsettingInfo = tvteamsettingInfo;
    this.tvteamsettingJubao = tvteamsettingJubao;
    this.tvteamsettingLink = tvteamsettingLink;
    this.tvteamsettingPhoto = tvteamsettingPhoto;
    this.tvteamsettingSet = tvteamsettingSet;
    this.v = v;
    this.zhuanshuhongbaoFl = zhuanshuhongbaoFl;
    this.zhuanshuhongbaoSet = zhuanshuhongbaoSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, the top-level ConstraintLayout of
    // activity_base_chatsetting.
    return rootView;
  }

  @NonNull
  public static ActivityBaseChatsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to derive layout parameters from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseChatsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root pick up parent's layout
    // parameters while keeping attachment under this method's control, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_base_chatsetting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind runs,
      // so a failed lookup throws after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout, not only one from inflate, and does no
   * inflation itself; the view passed in becomes the holder's root.
   */
  @NonNull
  public static ActivityBaseChatsettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the right view; a new lookup
      // added without its own assignment would report the previous id.
      id = R.id.ctlayout_photo;
      // findChildViewById is generic, so the declared variable type fixes the expected class: if
      // ctlayout_photo were another widget type, this assignment throws ClassCastException rather
      // than breaking to the error below.
      ConstraintLayout ctlayoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctlayoutPhoto == null) {
        break missingId;
      }

      id = R.id.flhbkz;
      FrameLayout flhbkz = ViewBindings.findChildViewById(rootView, id);
      if (flhbkz == null) {
        break missingId;
      }

      id = R.id.fljinyan;
      FrameLayout fljinyan = ViewBindings.findChildViewById(rootView, id);
      if (fljinyan == null) {
        break missingId;
      }

      id = R.id.flteaminfo;
      FrameLayout flteaminfo = ViewBindings.findChildViewById(rootView, id);
      if (flteaminfo == null) {
        break missingId;
      }

      id = R.id.flteamurl;
      FrameLayout flteamurl = ViewBindings.findChildViewById(rootView, id);
      if (flteamurl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivphoto_enter;
      AppCompatImageView ivphotoEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivphotoEnter == null) {
        break missingId;
      }

      id = R.id.lineteamsetting;
      View lineteamsetting = ViewBindings.findChildViewById(rootView, id);
      if (lineteamsetting == null) {
        break missingId;
      }

      id = R.id.llteamsetting_photo;
      LinearLayout llteamsettingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llteamsettingPhoto == null) {
        break missingId;
      }

      id = R.id.llteamsetting_top;
      LinearLayout llteamsettingTop = ViewBindings.findChildViewById(rootView, id);
      if (llteamsettingTop == null) {
        break missingId;
      }

      id = R.id.no_date_tv;
      // No lookup is optional: no_date_tv, like every other view here, must exist in the layout or
      // the whole bind aborts.
      TextView noDateTv = ViewBindings.findChildViewById(rootView, id);
      if (noDateTv == null) {
        break missingId;
      }

      id = R.id.qyjy_ly;
      LinearLayout qyjyLy = ViewBindings.findChildViewById(rootView, id);
      if (qyjyLy == null) {
        break missingId;
      }

      id = R.id.qyjy_switch;
      SwitchCompat qyjySwitch = ViewBindings.findChildViewById(rootView, id);
      if (qyjySwitch == null) {
        break missingId;
      }

      id = R.id.recyclerssss;
      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      RecyclerView recyclerssss = ViewBindings.findChildViewById(rootView, id);
      if (recyclerssss == null) {
        break missingId;
      }

      id = R.id.rlteam_announcement;
      FrameLayout rlteamAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlteamAnnouncement == null) {
        break missingId;
      }

      id = R.id.rlteam_clearhistory;
      FrameLayout rlteamClearhistory = ViewBindings.findChildViewById(rootView, id);
      if (rlteamClearhistory == null) {
        break missingId;
      }

      // rlteam_jubao and tvteamsetting_jubao are separate ids, each looked up independently and
      // each required.
      id = R.id.rlteam_jubao;
      FrameLayout rlteamJubao = ViewBindings.findChildViewById(rootView, id);
      if (rlteamJubao == null) {
        break missingId;
      }

      id = R.id.rlteam_set;
      FrameLayout rlteamSet = ViewBindings.findChildViewById(rootView, id);
      if (rlteamSet == null) {
        break missingId;
      }

      // tvTitle and ivBack use camel-case ids unlike the snake-case rest, so their field names
      // equal their ids exactly.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvexit;
      TextView tvexit = ViewBindings.findChildViewById(rootView, id);
      if (tvexit == null) {
        break missingId;
      }

      id = R.id.tvhbkz;
      TextView tvhbkz = ViewBindings.findChildViewById(rootView, id);
      if (tvhbkz == null) {
        break missingId;
      }

      id = R.id.tvinvited;
      TextView tvinvited = ViewBindings.findChildViewById(rootView, id);
      if (tvinvited == null) {
        break missingId;
      }

      id = R.id.tvjinyan;
      TextView tvjinyan = ViewBindings.findChildViewById(rootView, id);
      if (tvjinyan == null) {
        break missingId;
      }

      id = R.id.tvmember;
      TextView tvmember = ViewBindings.findChildViewById(rootView, id);
      if (tvmember == null) {
        break missingId;
      }

      id = R.id.tvnotify;
      TextView tvnotify = ViewBindings.findChildViewById(rootView, id);
      if (tvnotify == null) {
        break missingId;
      }

      id = R.id.tvpingbi;
      TextView tvpingbi = ViewBindings.findChildViewById(rootView, id);
      if (tvpingbi == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_announcement;
      // The tvteamsetting_* views are found by id anywhere under the root; bind checks only their
      // presence and type, not which container they sit in.
      TextView tvteamsettingAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_clean;
      TextView tvteamsettingClean = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingClean == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_info;
      TextView tvteamsettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingInfo == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_jubao;
      TextView tvteamsettingJubao = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingJubao == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_link;
      TextView tvteamsettingLink = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingLink == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_photo;
      TextView tvteamsettingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingPhoto == null) {
        break missingId;
      }

      id = R.id.tvteamsetting_set;
      TextView tvteamsettingSet = ViewBindings.findChildViewById(rootView, id);
      if (tvteamsettingSet == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // These are the last two lookups; checks run top to bottom, so a layout missing both
      // zhuanshuhongbao_fl and an earlier id reports only the earlier one.
      id = R.id.zhuanshuhongbao_fl;
      FrameLayout zhuanshuhongbaoFl = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshuhongbaoFl == null) {
        break missingId;
      }

      id = R.id.zhuanshuhongbao_set;
      TextView zhuanshuhongbaoSet = ViewBindings.findChildViewById(rootView, id);
      if (zhuanshuhongbaoSet == null) {
        break missingId;
      }

      // All 36 lookups have passed when this runs; the root cast to ConstraintLayout comes last,
      // so a wrong root type shows up as ClassCastException only when every child is present.
      return new ActivityBaseChatsettingBinding((ConstraintLayout) rootView, ctlayoutPhoto, flhbkz,
          fljinyan, flteaminfo, flteamurl, ivBack, ivphotoEnter, lineteamsetting,
          llteamsettingPhoto, llteamsettingTop, noDateTv, qyjyLy, qyjySwitch, recyclerssss,
          rlteamAnnouncement, rlteamClearhistory, rlteamJubao, rlteamSet, tvTitle, tvexit, tvhbkz,
          tvinvited, tvjinyan, tvmember, tvnotify, tvpingbi, tvteamsettingAnnouncement,
          tvteamsettingClean, tvteamsettingInfo, tvteamsettingJubao, tvteamsettingLink,
          tvteamsettingPhoto, tvteamsettingSet, v, zhuanshuhongbaoFl, zhuanshuhongbaoSet);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable name;
    // e.g. a layout lacking tvexit but having all earlier views yields a message ending in
    // tvexit's resource name, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
