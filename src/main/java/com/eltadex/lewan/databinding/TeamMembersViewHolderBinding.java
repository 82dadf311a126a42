/*
 * Binds the views of the team_members_view_holder layout to typed fields, so callers avoid
 * repeated lookups. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by ID and builds the holder only when every one is found. The outer ConstraintLayout is
 * exposed twice, through getRoot and through the public rootView field, and both refer to the same
 * object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class TeamMembersViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final ImageView jinyanIv;

  /**
   * Same instance as root. The layout's top-level view doubles as a named view, so bind casts it
   * rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameActivetime;

  @NonNull
  public final TextView unreadTv;

  private TeamMembersViewHolderBinding(@NonNull ConstraintLayout root,
      @NonNull ContactAvatarView avatarView, @NonNull AppCompatImageView icDelete,
      @NonNull ImageView jinyanIv, @NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNameActivetime, @NonNull TextView unreadTv) {
    this.root = root;
    this.avatarView = avatarView;
    this.icDelete = icDelete;
    this.jinyanIv = jinyanIv;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameActivetime = tvNameActivetime;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeamMembersViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMembersViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params still come from parent, while the
    // add itself is done explicitly below. Parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.team_members_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMembersViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves the ID of
    // the first absent view for the error below. Lookups run in field order, so if both ic_delete
    // and tv_name are absent, the message names ic_delete.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.jinyan_iv;
      ImageView jinyanIv = ViewBindings.findChildViewById(rootView, id);
      if (jinyanIv == null) {
        break missingId;
      }

      // The root itself backs the rootView field, so it is cast instead of looked up. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_activetime;
      TextView tvNameActivetime = ViewBindings.findChildViewById(rootView, id);
      if (tvNameActivetime == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      return new TeamMembersViewHolderBinding((ConstraintLayout) rootView, avatarView, icDelete,
          jinyanIv, rootView_, tvName, tvNameActivetime, unreadTv);
    }
    // Reached only through a break. Turns the numeric ID into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
