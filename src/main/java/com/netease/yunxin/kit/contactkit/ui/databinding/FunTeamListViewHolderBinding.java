/*
 * Wraps the team-list row layout, exposing an avatar, several text views, a LinearLayout container
 * and a radio button. inflate reads the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind resolves each child by id and stops at the first missing one. The root also
 * has its own public field, so the same ConstraintLayout is reachable through getRoot and through
 * rootView.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunTeamListViewHolderBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind passes the one root view into both root constructor
   * slots, so this is the same instance as the public rootView field.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final TextView aitTv;

  @NonNull public final ContactAvatarView avatarView;

  @NonNull public final LinearLayout messageLayout;

  @NonNull public final AppCompatRadioButton rbSelector;

  /**
   * Public handle on the row's root, the same object as rootView_. Changes made through either
   * field affect one view.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvHint;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView unreadTv;

  /**
   * rootView_ comes first and rootView sixth. bind depends on this order when it passes the cast
   * root in both positions.
   */
  private FunTeamListViewHolderBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull TextView aitTv,
      @NonNull ContactAvatarView avatarView,
      @NonNull LinearLayout messageLayout,
      @NonNull AppCompatRadioButton rbSelector,
      @NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint,
      @NonNull TextView tvName,
      @NonNull TextView tvTime,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.aitTv = aitTv;
    this.avatarView = avatarView;
    this.messageLayout = messageLayout;
    this.rbSelector = rbSelector;
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FunTeamListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunTeamListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fun_team_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunTeamListViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      // The root is cast here, between the rb_selector and tv_hint lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException after the first four children are
      // found, and that exception escapes instead of a missing-id report.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same cast root, which fills both rootView_ and
      // rootView with one object.
      return new FunTeamListViewHolderBinding((ConstraintLayout) rootView, aitTv, avatarView,
          messageLayout, rbSelector, rootView_, tvHint, tvName, tvTime, unreadTv);
    }
    // Example: if tv_name was found but tv_time is absent, id equals R.id.tv_time and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
