/*
 * Binds the team_members_view_holder2 layout: a ConstraintLayout root with an avatar, two
 * SwitchCompat toggles, a delete icon, an ImageView under jinyan_iv, a divider and three text
 * views. inflate hands the root to bind, which looks up the nine children in a fixed order and
 * throws a NullPointerException with the resource name of the first missing one. As in the holder1
 * binding, the private rootView_ returned by getRoot and the public rootView field hold the same
 * root object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class TeamMembersViewHolder2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * fahongbaoSwitch and shouhongbaoSwitch have their own ids and are checked separately, so a
   * layout lacking either one fails even if the other is present.
   */
  @NonNull
  public final SwitchCompat fahongbaoSwitch;

  @NonNull
  public final AppCompatImageView icDelete;

  /**
   * An ImageView here, while the holder1 binding types the same jinyan_iv id as a TextView. Each
   * binding's cast holds only for its own layout.
   */
  @NonNull
  public final ImageView jinyanIv;

  /**
   * Declared as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View lineteamsetting;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat shouhongbaoSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameActivetime;

  @NonNull
  public final TextView unreadTv;

  private TeamMembersViewHolder2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView, @NonNull SwitchCompat fahongbaoSwitch,
      @NonNull AppCompatImageView icDelete, @NonNull ImageView jinyanIv,
      @NonNull View lineteamsetting, @NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat shouhongbaoSwitch, @NonNull TextView tvName,
      @NonNull TextView tvNameActivetime, @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.fahongbaoSwitch = fahongbaoSwitch;
    this.icDelete = icDelete;
    this.jinyanIv = jinyanIv;
    this.lineteamsetting = lineteamsetting;
    this.rootView = rootView;
    this.shouhongbaoSwitch = shouhongbaoSwitch;
    this.tvName = tvName;
    this.tvNameActivetime = tvNameActivetime;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamMembersViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only guides the creation of layout parameters during inflation. Attaching is a separate
   * addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TeamMembersViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_members_view_holder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMembersViewHolder2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.fahongbao_switch;
      SwitchCompat fahongbaoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fahongbaoSwitch == null) {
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

      id = R.id.lineteamsetting;
      View lineteamsetting = ViewBindings.findChildViewById(rootView, id);
      if (lineteamsetting == null) {
        break missingId;
      }

      // The root doubles as the public rootView field, so nothing is looked up here and id is not
      // changed. A failure after this point still reports the id of a child.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shouhongbao_switch;
      SwitchCompat shouhongbaoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shouhongbaoSwitch == null) {
        break missingId;
      }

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

      return new TeamMembersViewHolder2Binding((ConstraintLayout) rootView, avatarView,
          fahongbaoSwitch, icDelete, jinyanIv, lineteamsetting, rootView_, shouhongbaoSwitch,
          tvName, tvNameActivetime, unreadTv);
    }
    // Example: if tv_name is present but tv_name_activetime is not, id still holds
    // R.id.tv_name_activetime when the block is left, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
