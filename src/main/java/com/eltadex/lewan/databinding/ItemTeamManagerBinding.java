/*
 * Wraps the item_team_manager layout: a ConstraintLayout holding an avatar, a plain View, a
 * username text and a delete image. A holder is created through inflate, which calls bind, or by
 * calling bind directly on an existing view. bind resolves the four children in order and throws
 * NullPointerException naming the first missing id. Only after that does it cast the root.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemTeamManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView itemAvatar;

  /**
   * Declared as a plain View, so a view of any class carrying the item_line id satisfies the
   * lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemUsername;

  @NonNull
  public final ImageView ivDelete;

  private ItemTeamManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView itemAvatar, @NonNull View itemLine,
      @NonNull TextView itemUsername, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemLine = itemLine;
    this.itemUsername = itemUsername;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout params. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamManagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the child that was absent.
    int id;
    missingId: {
      id = R.id.item_avatar;
      ContactAvatarView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_username;
      TextView itemUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemUsername == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ItemTeamManagerBinding((ConstraintLayout) rootView, itemAvatar, itemLine,
          itemUsername, ivDelete);
    }
    // For example, if iv_delete is absent, the three earlier lookups succeed, id stays
    // R.id.iv_delete and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
