/*
 * Binds bottom_sheet_layout_conversation, a LinearLayout root with a nested LinearLayout and four
 * TextViews, to typed fields. inflate builds the tree and hands it to bind. bind checks all_ly,
 * colose_iv, delete_tv, hide_tv and zhiding_tv in that order and throws a NullPointerException
 * naming the first absent one. A successful bind returns a holder of final references with no
 * other state.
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

public final class BottomSheetLayoutConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLy;

  /**
   * This is a TextView in this layout, even though the same colose_iv id is an ImageView in some
   * sibling bindings. Each binding matches its own layout.
   */
  @NonNull
  public final TextView coloseIv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView hideTv;

  @NonNull
  public final TextView zhidingTv;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private BottomSheetLayoutConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLy, @NonNull TextView coloseIv, @NonNull TextView deleteTv,
      @NonNull TextView hideTv, @NonNull TextView zhidingTv) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.coloseIv = coloseIv;
    this.deleteTv = deleteTv;
    this.hideTv = hideTv;
    this.zhidingTv = zhidingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // The check order decides the error: with hide_tv and zhiding_tv both missing, the message
      // names hide_tv.
      id = R.id.all_ly;
      LinearLayout allLy = ViewBindings.findChildViewById(rootView, id);
      if (allLy == null) {
        break missingId;
      }

      id = R.id.colose_iv;
      TextView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.hide_tv;
      TextView hideTv = ViewBindings.findChildViewById(rootView, id);
      if (hideTv == null) {
        break missingId;
      }

      id = R.id.zhiding_tv;
      TextView zhidingTv = ViewBindings.findChildViewById(rootView, id);
      if (zhidingTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children resolved, and any other root type
      // throws a ClassCastException here.
      return new BottomSheetLayoutConversationBinding((LinearLayout) rootView, allLy, coloseIv,
          deleteTv, hideTv, zhidingTv);
    }
    // id is left at the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
