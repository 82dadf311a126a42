/*
 * Binds the item_help_list layout: a RelativeLayout root with one ImageView child and one TextView
 * child. An inflate overload creates the tree and hands it to bind, which finds the two children
 * by id. The root is kept as itemRy as well as behind getRoot.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemHelpListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view at item_content_tv must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView itemContentTv;

  /**
   * The root itself, cast in bind, so getRoot and itemRy return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemRy;

  @NonNull
  public final TextView itemTitleTv;

  private ItemHelpListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemContentTv,
      @NonNull RelativeLayout itemRy, @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemRy = itemRy;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_help_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_content_tv;
      ImageView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A root that is not a RelativeLayout fails
      // after item_content_tv was found but before item_title_tv is checked.
      RelativeLayout itemRy = (RelativeLayout) rootView;

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new ItemHelpListBinding((RelativeLayout) rootView, itemContentTv, itemRy, itemTitleTv);
    }
    // id holds whichever of the two lookups failed first, and it is turned into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
