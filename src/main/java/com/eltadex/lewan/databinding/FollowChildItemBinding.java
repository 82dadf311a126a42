/*
 * Binds the follow_child_item layout, whose LinearLayout root is also exposed as bigLy, to two
 * typed child references: a title TextView and a ContactAvatarView. inflate builds the tree and
 * delegates to bind, which looks both views up in order and throws on the first one missing.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * A view Binding object for the root view {@link android.widget.LinearLayout LinearLayout}.
 *
 * Binds the layout 'follow_child_item'.
 **/
public final class FollowChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final ContactAvatarView logoIv;

  private FollowChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigLy,
      @NonNull TextView itemTitleTv, @NonNull ContactAvatarView logoIv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemTitleTv = itemTitleTv;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast runs before either lookup, so a root of another
   * class throws ClassCastException first.
   */
  @NonNull
  public static FollowChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout bigLy = (LinearLayout) rootView;

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ContactAvatarView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      return new FollowChildItemBinding((LinearLayout) rootView, bigLy, itemTitleTv, logoIv);
    }
    // Reached only by a break, when id holds whichever of item_title_tv or logo_iv was not found.
    // If the title exists but logo_iv does not, the message names logo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
