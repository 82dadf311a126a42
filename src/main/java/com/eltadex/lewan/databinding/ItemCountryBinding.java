/*
 * Holds the views of the item_country layout: a bottom line, an area-code text, a second text and
 * the LinearLayoutCompat root. An inflate overload builds the tree, and bind checks the three
 * children by id before creating the binding. The root is exposed both by getRoot and as itemBg1.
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

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View botLine;

  @NonNull
  public final TextView itemAreacode;

  /**
   * A child TextView found by id, unlike itemBg1, which is the root.
   */
  @NonNull
  public final TextView itemBg;

  /**
   * Same object as the private rootView, cast in bind, so it is never missing.
   */
  @NonNull
  public final LinearLayoutCompat itemBg1;

  private ItemCountryBinding(@NonNull LinearLayoutCompat rootView, @NonNull View botLine,
      @NonNull TextView itemAreacode, @NonNull TextView itemBg,
      @NonNull LinearLayoutCompat itemBg1) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.itemAreacode = itemAreacode;
    this.itemBg = itemBg;
    this.itemBg1 = itemBg1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bot_line;
      // bot_line is typed as a plain View, so a view of any class with this id passes.
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.item_areacode;
      TextView itemAreacode = ViewBindings.findChildViewById(rootView, id);
      if (itemAreacode == null) {
        break missingId;
      }

      id = R.id.item_bg;
      TextView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every child was found.
      LinearLayoutCompat itemBg1 = (LinearLayoutCompat) rootView;

      return new ItemCountryBinding((LinearLayoutCompat) rootView, botLine, itemAreacode, itemBg,
          itemBg1);
    }
    // For example, a layout without item_bg reaches here with id equal to R.id.item_bg, after
    // bot_line and item_areacode were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
