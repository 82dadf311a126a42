/*
 * Binds the item_help_list_t layout, whose LinearLayoutCompat root holds a CircleImageView and a
 * TextView. The inflate overloads build the tree and delegate to bind, which checks both children
 * by id. The root is exposed both through getRoot and as itemRy.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ItemHelpListTBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's CircleImageView, so the lookup needs a view of that class at item_iv.
   */
  @NonNull
  public final CircleImageView itemIv;

  /**
   * Same object as the root, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayoutCompat itemRy;

  @NonNull
  public final TextView itemTv;

  private ItemHelpListTBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView itemIv, @NonNull LinearLayoutCompat itemRy,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemRy = itemRy;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpListTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpListTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_help_list_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpListTBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_iv;
      // findChildViewById searches the root's descendants. A null result ends the block with id
      // still at item_iv.
      CircleImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong type fails only after item_iv
      // was found.
      LinearLayoutCompat itemRy = (LinearLayoutCompat) rootView;

      id = R.id.item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both references point to one view.
      return new ItemHelpListTBinding((LinearLayoutCompat) rootView, itemIv, itemRy, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
