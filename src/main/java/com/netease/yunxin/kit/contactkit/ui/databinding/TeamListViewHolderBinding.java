/*
 * Binds the team list row layout: a LinearLayout root holding an avatar view and a name text view.
 * inflate inflates without attaching, calls addView only when asked, then calls bind. bind checks
 * each child id in turn and throws with the first missing id's name.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class TeamListViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * Despite its name, this public field holds the same object as rootLayout, because bind passes
   * the root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private TeamListViewHolderBinding(@NonNull LinearLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull LinearLayout rootView,
      @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private rootLayout, which is the same view exposed publicly as rootView.
    return rootLayout;
  }

  @NonNull
  public static TeamListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // This cast runs before the name lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when tv_name is also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TeamListViewHolderBinding((LinearLayout) rootView, avatarView, rootView2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
