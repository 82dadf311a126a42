/*
 * Gives typed access to the views of the item_contactlist layout, whose root is a
 * ConstraintLayout. An inflate overload builds the tree and passes it to bind, which finds ten
 * children by id in a fixed order. The binding is built only when all ten are present. The root is
 * held twice: privately as rootLayout, which getRoot returns, and publicly as the rootView field.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemContactlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, and both come from
   * the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Public handle on the root itself rather than on a child; bind fills it by casting, not by an
   * id lookup. Inside bind, the parameter with the same name is the uncast view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMyteamtype;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private, so instances come only from bind, which makes sure no argument is null.
   */
  private ItemContactlistBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView aitTv,
      @NonNull ContactAvatarView avatarView, @NonNull LinearLayout llName,
      @NonNull LinearLayout messageLayout, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlias, @NonNull TextView tvHint, @NonNull TextView tvMyteamtype,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView unreadTv) {
    this.rootLayout = rootLayout;
    this.aitTv = aitTv;
    this.avatarView = avatarView;
    this.llName = llName;
    this.messageLayout = messageLayout;
    this.rootView = rootView;
    this.tvAlias = tvAlias;
    this.tvHint = tvHint;
    this.tvMyteamtype = tvMyteamtype;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when not attaching. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contactlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, such as a reused item view.
   */
  @NonNull
  public static ItemContactlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so if both aitTv and tv_name are absent, the error reports
      // aitTv.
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

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException only after the four views above were found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_myteamtype;
      TextView tvMyteamtype = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamtype == null) {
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

      // The root is cast once more for rootLayout, so rootLayout and rootView1 refer to one
      // object.
      return new ItemContactlistBinding((ConstraintLayout) rootView, aitTv, avatarView, llName,
          messageLayout, rootView1, tvAlias, tvHint, tvMyteamtype, tvName, tvTime, unreadTv);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
