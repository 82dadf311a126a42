/*
 * Binds the kenengrenshi_child_item layout, a LinearLayout holding an ImageView, a title TextView
 * and a ContactAvatarView. inflate passes the new tree to bind, which resolves add_friend_iv,
 * item_title_tv and logo_iv by id in that order. The bigLy field is the root itself. Any absent
 * child stops the binding with a NullPointerException naming its resource.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class KenengrenshiChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFriendIv;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout bigLy;

  @NonNull
  public final TextView itemTitleTv;

  /**
   * The view found under logo_iv must be of this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ContactAvatarView logoIv;

  private KenengrenshiChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFriendIv, @NonNull LinearLayout bigLy,
      @NonNull TextView itemTitleTv, @NonNull ContactAvatarView logoIv) {
    this.rootView = rootView;
    this.addFriendIv = addFriendIv;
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
  public static KenengrenshiChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KenengrenshiChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView, so bind
    // always receives the item root. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.kenengrenshi_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KenengrenshiChildItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.add_friend_iv;
      ImageView addFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIv == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it needs no id and cannot trigger the missing-view
      // error. A root that is not a LinearLayout throws ClassCastException here.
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

      return new KenengrenshiChildItemBinding((LinearLayout) rootView, addFriendIv, bigLy,
          itemTitleTv, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
