/*
 * Connects the chat_his_child_itemtop layout to code: a LinearLayout root, stored both as rootView
 * and as bigLy, and three required children found by id, a RecyclerView and two TextViews.
 * Inflating leads to bind, which checks each lookup before the private constructor stores the
 * views.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ChatHisChildItemtopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigLy;

  /**
   * Set from item_recyclerview as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final TextView titleSelectorTv;

  @NonNull
  public final TextView titleTv;

  private ChatHisChildItemtopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigLy,
      @NonNull RecyclerView itemRecyclerview, @NonNull TextView titleSelectorTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemRecyclerview = itemRecyclerview;
    this.titleSelectorTv = titleSelectorTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHisChildItemtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHisChildItemtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below, not the inflater, does the attaching; parent only supplies LayoutParams
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_his_child_itemtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHisChildItemtopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root serves as bigLy, so no id lookup is made for it; a root that is not a
      // LinearLayout fails here.
      LinearLayout bigLy = (LinearLayout) rootView;

      // The lookup order is item_recyclerview, title_selector_tv, title_tv, and the first one
      // absent is the one reported.
      id = R.id.item_recyclerview;
      RecyclerView itemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_selector_tv;
      TextView titleSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectorTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ChatHisChildItemtopBinding((LinearLayout) rootView, bigLy, itemRecyclerview,
          titleSelectorTv, titleTv);
    }
    // Resolves the integer id to its resource name, ending in for example id/title_tv, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
