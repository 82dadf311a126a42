/*
 * Binds the views of one album move list row: a cover avatar, a selection icon and two text labels
 * inside a ConstraintLayout root. Callers get an instance from inflate, which builds the row from
 * its layout and passes it to bind, or from bind on a row that is already inflated. bind checks
 * every required child and throws with the missing id's name, so a returned binding has all fields
 * non-null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemUseralbumMovelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ContactAvatarView itemIvCover;

  @NonNull
  public final AppCompatImageView itemIvSelector;

  @NonNull
  public final TextView itemTvAlbumname;

  @NonNull
  public final TextView itemTvAlbumtype;

  private ItemUseralbumMovelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ContactAvatarView itemIvCover,
      @NonNull AppCompatImageView itemIvSelector, @NonNull TextView itemTvAlbumname,
      @NonNull TextView itemTvAlbumtype) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.itemIvCover = itemIvCover;
    this.itemIvSelector = itemIvSelector;
    this.itemTvAlbumname = itemTvAlbumname;
    this.itemTvAlbumtype = itemTvAlbumtype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root's layout parameters come back without
   * resolution against a parent.
   */
  @NonNull
  public static ItemUseralbumMovelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseralbumMovelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the code does it below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_useralbum_movelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseralbumMovelistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken by cast before any lookup, so id has no value until the first
      // findChildViewById. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of taking the missing-id path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.item_iv_cover;
      ContactAvatarView itemIvCover = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCover == null) {
        break missingId;
      }

      id = R.id.item_iv_selector;
      AppCompatImageView itemIvSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelector == null) {
        break missingId;
      }

      id = R.id.item_tv_albumname;
      TextView itemTvAlbumname = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAlbumname == null) {
        break missingId;
      }

      id = R.id.item_tv_albumtype;
      TextView itemTvAlbumtype = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAlbumtype == null) {
        break missingId;
      }

      return new ItemUseralbumMovelistBinding((ConstraintLayout) rootView, clRoot, itemIvCover,
          itemIvSelector, itemTvAlbumname, itemTvAlbumtype);
    }
    // Only a break lands here, and id then names the first absent child, for example
    // item_iv_selector when the cover exists but the selector icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
