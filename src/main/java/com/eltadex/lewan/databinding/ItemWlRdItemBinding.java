/*
 * Binds the item_wl_rd_item layout, a LinearLayoutCompat holding three text views. inflate builds
 * the tree and passes it to bind, which looks up jine_tv, time_tv and title_tv in that order and
 * creates the instance only when all three exist. The root is exposed twice: through getRoot and
 * as the itemRy field.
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

public final class ItemWlRdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView. bind takes it from the root itself instead of looking it up, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat itemRy;

  @NonNull
  public final TextView jineTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemWlRdItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemRy, @NonNull TextView jineTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemRy = itemRy;
    this.jineTv = jineTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWlRdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWlRdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the parent only supplies layout parameters,
    // and the explicit addView keeps the returned root the item itself. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_wl_rd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWlRdItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any id is set and cannot break out of the block. A root that is not
      // a LinearLayoutCompat throws ClassCastException here rather than the missing-view error.
      LinearLayoutCompat itemRy = (LinearLayoutCompat) rootView;

      id = R.id.jine_tv;
      TextView jineTv = ViewBindings.findChildViewById(rootView, id);
      if (jineTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemWlRdItemBinding((LinearLayoutCompat) rootView, itemRy, jineTv, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
