/*
 * Binds the team_members_view_holder1 layout, whose root is a ConstraintLayout. The root appears
 * twice: the private rootView_ field returned by getRoot and the public rootView field refer to
 * the same object. bind looks up each remaining child by id in order, leaves the block at the
 * first id it cannot find, and throws a NullPointerException naming that id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class TeamMembersViewHolder1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final View itemLine;

  /**
   * Typed here as a TextView, while the team_members_view_holder2 binding types the same id as an
   * ImageView. Code shared between the two layouts cannot assume one type.
   */
  @NonNull
  public final TextView jinyanIv;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  private TeamMembersViewHolder1Binding(@NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView, @NonNull View itemLine, @NonNull TextView jinyanIv,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.itemLine = itemLine;
    this.jinyanIv = jinyanIv;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TeamMembersViewHolder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMembersViewHolder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_members_view_holder1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMembersViewHolder1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.jinyan_iv;
      TextView jinyanIv = ViewBindings.findChildViewById(rootView, id);
      if (jinyanIv == null) {
        break missingId;
      }

      // The public rootView field is the root itself, so there is no lookup or null check for it.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order matters: the first parameter becomes the private rootView_ and the fifth
      // the public rootView, and both are the same view.
      return new TeamMembersViewHolder1Binding((ConstraintLayout) rootView, avatarView, itemLine,
          jinyanIv, rootView_, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
