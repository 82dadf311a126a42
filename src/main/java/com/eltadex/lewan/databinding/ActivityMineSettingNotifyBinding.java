/*
 * Binds the views of the activity_mine_setting_notify layout to typed fields. Both inflate
 * overloads end in bind, which can also be called on a root that was inflated elsewhere. bind
 * checks the sixteen required children one by one in a fixed order and returns a new binding only
 * when none is missing; otherwise it throws, naming the first id it failed to find. The root view
 * must be a ConstraintLayout and is kept twice: as the private root returned by getRoot and as the
 * public clRoot.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineSettingNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callringTv;

  /**
   * Not looked up by id, because bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView messageringTv;

  @NonNull
  public final RelativeLayout notifyLl;

  @NonNull
  public final LinearLayout notifyModeLl;

  @NonNull
  public final RelativeLayout notifyRingRl;

  @NonNull
  public final SwitchCompat notifyRingSc;

  @NonNull
  public final SwitchCompat notifySc;

  @NonNull
  public final SwitchCompat notifyShakeSc;

  @NonNull
  public final SwitchCompat notifyShowInfoSc;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final LinearLayout pushModeLl;

  @NonNull
  public final LinearLayout pushModeRing;

  @NonNull
  public final TextView settingNotifyModeTv;

  @NonNull
  public final TextView settingPushModeTv;

  @NonNull
  public final TextView settingPushRingTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * Arguments follow the field order, and bind passes the root as both rootView and clRoot.
   */
  private ActivityMineSettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callringTv, @NonNull ConstraintLayout clRoot,
      @NonNull TextView messageringTv, @NonNull RelativeLayout notifyLl,
      @NonNull LinearLayout notifyModeLl, @NonNull RelativeLayout notifyRingRl,
      @NonNull SwitchCompat notifyRingSc, @NonNull SwitchCompat notifySc,
      @NonNull SwitchCompat notifyShakeSc, @NonNull SwitchCompat notifyShowInfoSc,
      @NonNull TextView notifyTv, @NonNull LinearLayout pushModeLl,
      @NonNull LinearLayout pushModeRing, @NonNull TextView settingNotifyModeTv,
      @NonNull TextView settingPushModeTv, @NonNull TextView settingPushRingTv,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.callringTv = callringTv;
    this.clRoot = clRoot;
    this.messageringTv = messageringTv;
    this.notifyLl = notifyLl;
    this.notifyModeLl = notifyModeLl;
    this.notifyRingRl = notifyRingRl;
    this.notifyRingSc = notifyRingSc;
    this.notifySc = notifySc;
    this.notifyShakeSc = notifyShakeSc;
    this.notifyShowInfoSc = notifyShowInfoSc;
    this.notifyTv = notifyTv;
    this.pushModeLl = pushModeLl;
    this.pushModeRing = pushModeRing;
    this.settingNotifyModeTv = settingNotifyModeTv;
    this.settingPushModeTv = settingPushModeTv;
    this.settingPushRingTv = settingPushRingTv;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root even when a parent is given. The parent only
    // shapes the layout params here.
    View root = inflater.inflate(R.layout.activity_mine_setting_notify, parent, false);
    // Attaching happens only after inflation. When the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step sets id first, so a break leaves the failing id behind for the message built after
    // the block.
    missingId: {
      // callring_tv is checked before the root is cast. A root of the wrong type that also lacks
      // this child therefore reports the missing id rather than a ClassCastException.
      id = R.id.callring_tv;
      TextView callringTv = ViewBindings.findChildViewById(rootView, id);
      if (callringTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because clRoot is the root itself. Any other root
      // type throws ClassCastException at this point.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.messagering_tv;
      TextView messageringTv = ViewBindings.findChildViewById(rootView, id);
      if (messageringTv == null) {
        break missingId;
      }

      id = R.id.notify_ll;
      RelativeLayout notifyLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyLl == null) {
        break missingId;
      }

      id = R.id.notify_mode_ll;
      LinearLayout notifyModeLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyModeLl == null) {
        break missingId;
      }

      id = R.id.notify_ring_rl;
      RelativeLayout notifyRingRl = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingRl == null) {
        break missingId;
      }

      id = R.id.notify_ring_sc;
      SwitchCompat notifyRingSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingSc == null) {
        break missingId;
      }

      id = R.id.notify_sc;
      // Each lookup's result is cast to the declared type when it is assigned. A view under
      // notify_sc that is not a SwitchCompat therefore throws ClassCastException instead of
      // reaching the null check.
      SwitchCompat notifySc = ViewBindings.findChildViewById(rootView, id);
      if (notifySc == null) {
        break missingId;
      }

      id = R.id.notify_shake_sc;
      SwitchCompat notifyShakeSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShakeSc == null) {
        break missingId;
      }

      id = R.id.notify_show_info_sc;
      SwitchCompat notifyShowInfoSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShowInfoSc == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.push_mode_ll;
      LinearLayout pushModeLl = ViewBindings.findChildViewById(rootView, id);
      if (pushModeLl == null) {
        break missingId;
      }

      id = R.id.push_mode_ring;
      LinearLayout pushModeRing = ViewBindings.findChildViewById(rootView, id);
      if (pushModeRing == null) {
        break missingId;
      }

      id = R.id.setting_notify_mode_tv;
      TextView settingNotifyModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyModeTv == null) {
        break missingId;
      }

      id = R.id.setting_push_mode_tv;
      TextView settingPushModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushModeTv == null) {
        break missingId;
      }

      id = R.id.setting_push_ring_tv;
      TextView settingPushRingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushRingTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeed. The root is cast again for the rootView
      // argument, so it is the same object as clRoot.
      return new ActivityMineSettingNotifyBinding((ConstraintLayout) rootView, callringTv, clRoot,
          messageringTv, notifyLl, notifyModeLl, notifyRingRl, notifyRingSc, notifySc, notifyShakeSc,
          notifyShowInfoSc, notifyTv, pushModeLl, pushModeRing, settingNotifyModeTv, settingPushModeTv,
          settingPushRingTv, settingTitleBar);
    }
    // Example: if notify_shake_sc is missing, the checks through notify_sc pass, id is left at
    // notify_shake_sc, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the missing view, not a null field
    // later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
