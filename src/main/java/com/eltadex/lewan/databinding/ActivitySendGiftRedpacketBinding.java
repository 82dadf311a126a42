/*
 * Maps the activity_send_gift_redpacket layout onto seventeen final, non-null view fields: text
 * fields, labels, icons, nested linear layouts and a BackTitleBar, plus its LinearLayoutCompat
 * root. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * then call bind. bind looks up each ID in order and constructs the binding only when all
 * seventeen are present; otherwise it throws, naming the first missing ID. Because the constructor
 * is private, bind is the single point where the view tree and the fields are matched up.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySendGiftRedpacketBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot; the other views are reached through the public fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final LinearLayoutCompat groupRedLy;

  @NonNull
  public final ImageView jinbiIv;

  @NonNull
  public final LinearLayoutCompat jinbiLy;

  @NonNull
  public final TextView jinbiTv;

  @NonNull
  public final TextView jintLeftTv;

  @NonNull
  public final EditText memoEt;

  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final BackTitleBar sendredpacketActivityTitleBar;

  @NonNull
  public final EditText sizeHintEt;

  @NonNull
  public final TextView tipsNamesTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final LinearLayout topSelectLy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final ImageView yinbiIv;

  @NonNull
  public final TextView yinbiTv;

  @NonNull
  public final LinearLayoutCompat ytinbiLy;

  /**
   * Argument order must match the call in bind exactly, since many adjacent parameters share a
   * type (EditText, TextView, LinearLayoutCompat) and a swap would still compile.
   */
  private ActivitySendGiftRedpacketBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupRedLy, @NonNull ImageView jinbiIv,
      @NonNull LinearLayoutCompat jinbiLy, @NonNull TextView jinbiTv, @NonNull TextView jintLeftTv,
      @NonNull EditText memoEt, @NonNull EditText numberHintEt, @NonNull TextView numberTv,
      @NonNull BackTitleBar sendredpacketActivityTitleBar, @NonNull EditText sizeHintEt,
      @NonNull TextView tipsNamesTv, @NonNull TextView tipsTv, @NonNull LinearLayout topSelectLy,
      @NonNull TextView tvLogin, @NonNull ImageView yinbiIv, @NonNull TextView yinbiTv,
      @NonNull LinearLayoutCompat ytinbiLy) {
    this.rootView = rootView;
    this.groupRedLy = groupRedLy;
    this.jinbiIv = jinbiIv;
    this.jinbiLy = jinbiLy;
    this.jinbiTv = jinbiTv;
    this.jintLeftTv = jintLeftTv;
    this.memoEt = memoEt;
    this.numberHintEt = numberHintEt;
    this.numberTv = numberTv;
    this.sendredpacketActivityTitleBar = sendredpacketActivityTitleBar;
    this.sizeHintEt = sizeHintEt;
    this.tipsNamesTv = tipsNamesTv;
    this.tipsTv = tipsTv;
    this.topSelectLy = topSelectLy;
    this.tvLogin = tvLogin;
    this.yinbiIv = yinbiIv;
    this.yinbiTv = yinbiTv;
    this.ytinbiLy = ytinbiLy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendGiftRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent, so its XML layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendGiftRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with false the
    // inflater returns the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_send_gift_redpacket, parent, false);
    if (attachToParent) {
      // Adding the root by hand keeps bind working on the layout root; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    // Any lookup failure in bind propagates out of inflate, after the view may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySendGiftRedpacketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in the same order as the constructor arguments; id is updated before each one so
    // the catch-all after the block knows which ID failed.
    missingId: {
      id = R.id.group_red_ly;
      // findChildViewById is generic, and the type comes from this local variable, so a view of
      // another class under this ID would throw ClassCastException here rather than return null.
      LinearLayoutCompat groupRedLy = ViewBindings.findChildViewById(rootView, id);
      if (groupRedLy == null) {
        break missingId;
      }

      id = R.id.jinbi_iv;
      ImageView jinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiIv == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      LinearLayoutCompat jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.jint_left_tv;
      TextView jintLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (jintLeftTv == null) {
        break missingId;
      }

      id = R.id.memo_et;
      EditText memoEt = ViewBindings.findChildViewById(rootView, id);
      if (memoEt == null) {
        break missingId;
      }

      id = R.id.number_hint_et;
      EditText numberHintEt = ViewBindings.findChildViewById(rootView, id);
      if (numberHintEt == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.sendredpacket_activity_titleBar;
      BackTitleBar sendredpacketActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sendredpacketActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.size_hint_et;
      EditText sizeHintEt = ViewBindings.findChildViewById(rootView, id);
      if (sizeHintEt == null) {
        break missingId;
      }

      id = R.id.tips_names_tv;
      TextView tipsNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsNamesTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.top_select_ly;
      LinearLayout topSelectLy = ViewBindings.findChildViewById(rootView, id);
      if (topSelectLy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.yinbi_iv;
      ImageView yinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiIv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      id = R.id.ytinbi_ly;
      LinearLayoutCompat ytinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (ytinbiLy == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast then requires the root
      // itself to be a LinearLayoutCompat.
      return new ActivitySendGiftRedpacketBinding((LinearLayoutCompat) rootView, groupRedLy, jinbiIv,
          jinbiLy, jinbiTv, jintLeftTv, memoEt, numberHintEt, numberTv, sendredpacketActivityTitleBar,
          sizeHintEt, tipsNamesTv, tipsTv, topSelectLy, tvLogin, yinbiIv, yinbiTv, ytinbiLy);
    }
    // Reports just the ID that stopped the chain. For example, if both memo_et and tips_tv are
    // absent, the check on memo_et, the sixth lookup, breaks first, and the message names only
    // memo_et.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended, so the failure message
    // identifies the layout ID rather than a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
