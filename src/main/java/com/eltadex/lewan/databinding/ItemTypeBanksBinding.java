/*
 * Binds the item_type_banks layout, whose LinearLayoutCompat root holds an image view and a text
 * view. inflate passes the new root to bind. bind resolves the two children by id, reuses the root
 * itself as itemBg1, and throws NullPointerException naming the first missing id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemTypeBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView duigouIv;

  @NonNull
  public final TextView itemBg;

  /**
   * Same object as the root, so changes made through itemBg1 apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat itemBg1;

  private ItemTypeBanksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView duigouIv, @NonNull TextView itemBg,
      @NonNull LinearLayoutCompat itemBg1) {
    this.rootView = rootView;
    this.duigouIv = duigouIv;
    this.itemBg = itemBg;
    this.itemBg1 = itemBg1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_type_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBanksBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the absent child.
    missingId: {
      id = R.id.duigou_iv;
      ImageView duigouIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouIv == null) {
        break missingId;
      }

      id = R.id.item_bg;
      TextView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // Cast only after both children are found. A root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      LinearLayoutCompat itemBg1 = (LinearLayoutCompat) rootView;

      return new ItemTypeBanksBinding((LinearLayoutCompat) rootView, duigouIv, itemBg, itemBg1);
    }
    // For example, a missing item_bg leaves id at R.id.item_bg, whose resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
