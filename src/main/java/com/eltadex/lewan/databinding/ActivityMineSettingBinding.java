/*
 * Binds the views of the activity_mine_setting layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind looks up each of the thirteen required children by id in a
 * fixed order and builds the object only once all of them are found; the first missing id ends the
 * search with an exception naming it. The root must be a ConstraintLayout, and it is stored both
 * as the private root and as clRoot.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as clRoot because bind passes the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout clearFl;

  @NonNull
  public final TextView clearTipTv;

  @NonNull
  public final SwitchCompat messageReadSc;

  @NonNull
  public final LinearLayout nextGroupLl;

  @NonNull
  public final FrameLayout notifyFl;

  @NonNull
  public final LinearLayout notifyMessageLl;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final SwitchCompat playModeSc;

  @NonNull
  public final TextView playModeTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final FrameLayout skinFl;

  @NonNull
  public final TextView skinTipTv;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout clearFl,
      @NonNull TextView clearTipTv, @NonNull SwitchCompat messageReadSc,
      @NonNull LinearLayout nextGroupLl, @NonNull FrameLayout notifyFl,
      @NonNull LinearLayout notifyMessageLl, @NonNull TextView notifyTv,
      @NonNull SwitchCompat playModeSc, @NonNull TextView playModeTv,
      @NonNull BackTitleBar settingTitleBar, @NonNull FrameLayout skinFl,
      @NonNull TextView skinTipTv, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clearFl = clearFl;
    this.clearTipTv = clearTipTv;
    this.messageReadSc = messageReadSc;
    this.nextGroupLl = nextGroupLl;
    this.notifyFl = notifyFl;
    this.notifyMessageLl = notifyMessageLl;
    this.notifyTv = notifyTv;
    this.playModeSc = playModeSc;
    this.playModeTv = playModeTv;
    this.settingTitleBar = settingTitleBar;
    this.skinFl = skinFl;
    this.skinTipTv = skinTipTv;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout's own root rather than the parent. The
    // parent still supplies layout params, and the code below does any attaching itself.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // A true flag needs a non-null parent, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so when a check breaks out of the block it still holds the id
    // that failed.
    missingId: {
      // No lookup is done here because the root itself serves as clRoot. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clear_fl;
      FrameLayout clearFl = ViewBindings.findChildViewById(rootView, id);
      if (clearFl == null) {
        break missingId;
      }

      id = R.id.clear_tip_tv;
      TextView clearTipTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTipTv == null) {
        break missingId;
      }

      id = R.id.message_read_sc;
      SwitchCompat messageReadSc = ViewBindings.findChildViewById(rootView, id);
      if (messageReadSc == null) {
        break missingId;
      }

      id = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (nextGroupLl == null) {
        break missingId;
      }

      id = R.id.notify_fl;
      FrameLayout notifyFl = ViewBindings.findChildViewById(rootView, id);
      if (notifyFl == null) {
        break missingId;
      }

      id = R.id.notify_message_ll;
      LinearLayout notifyMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageLl == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.play_mode_sc;
      SwitchCompat playModeSc = ViewBindings.findChildViewById(rootView, id);
      if (playModeSc == null) {
        break missingId;
      }

      id = R.id.play_mode_tv;
      TextView playModeTv = ViewBindings.findChildViewById(rootView, id);
      if (playModeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.skin_fl;
      FrameLayout skinFl = ViewBindings.findChildViewById(rootView, id);
      if (skinFl == null) {
        break missingId;
      }

      id = R.id.skin_tip_tv;
      TextView skinTipTv = ViewBindings.findChildViewById(rootView, id);
      if (skinTipTv == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, clRoot, clearFl,
          clearTipTv, messageReadSc, nextGroupLl, notifyFl, notifyMessageLl, notifyTv, playModeSc,
          playModeTv, settingTitleBar, skinFl, skinTipTv, tvLogout);
    }
    // Turns the numeric id into its resource name. For example, if skin_tip_tv is absent, the
    // lookups from clear_fl through skin_fl succeed first, and the message ends with the name of
    // skin_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
