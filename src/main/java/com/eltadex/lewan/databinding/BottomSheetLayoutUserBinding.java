/*
 * Connects the bottom_sheet_layout_user layout to code. It either inflates the layout or takes a
 * root that is already inflated, then finds eight required child views by id and holds them in
 * public final fields beside the root LinearLayout. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so any instance it returns holds eight non-null
 * views. A missing id stops binding with a NullPointerException that names the id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class BottomSheetLayoutUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLy;

  @NonNull
  public final Button cancelTv;

  @NonNull
  public final LinearLayout deleteLy;

  @NonNull
  public final Button deleteTv;

  @NonNull
  public final LinearLayout jubaoLy;

  @NonNull
  public final Button jubaoTv;

  @NonNull
  public final LinearLayout laheiLy;

  @NonNull
  public final Button laheiTv;

  /**
   * Private, so bind is the only way in, and only after all eight lookups succeed; each field is
   * assigned once here.
   */
  private BottomSheetLayoutUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelLy,
      @NonNull Button cancelTv, @NonNull LinearLayout deleteLy, @NonNull Button deleteTv,
      @NonNull LinearLayout jubaoLy, @NonNull Button jubaoTv, @NonNull LinearLayout laheiLy,
      @NonNull Button laheiTv) {
    this.rootView = rootView;
    this.cancelLy = cancelLy;
    this.cancelTv = cancelTv;
    this.deleteLy = deleteLy;
    this.deleteTv = deleteTv;
    this.jubaoLy = jubaoLy;
    this.jubaoTv = jubaoTv;
    this.laheiLy = laheiLy;
    this.laheiTv = laheiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so a container it is
    // later added to falls back to its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are made for the root, while the attaching is
    // done by hand just below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are looked up in field order and id always holds the one being tried, so if both
    // cancel_ly and delete_tv are absent the block is left at cancel_ly and only that id is
    // reported.
    missingId: {
      id = R.id.cancel_ly;
      LinearLayout cancelLy = ViewBindings.findChildViewById(rootView, id);
      if (cancelLy == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      Button cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.delete_ly;
      LinearLayout deleteLy = ViewBindings.findChildViewById(rootView, id);
      if (deleteLy == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      Button deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.jubao_ly;
      LinearLayout jubaoLy = ViewBindings.findChildViewById(rootView, id);
      if (jubaoLy == null) {
        break missingId;
      }

      id = R.id.jubao_tv;
      Button jubaoTv = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTv == null) {
        break missingId;
      }

      id = R.id.lahei_ly;
      LinearLayout laheiLy = ViewBindings.findChildViewById(rootView, id);
      if (laheiLy == null) {
        break missingId;
      }

      id = R.id.lahei_tv;
      Button laheiTv = ViewBindings.findChildViewById(rootView, id);
      if (laheiTv == null) {
        break missingId;
      }

      return new BottomSheetLayoutUserBinding((LinearLayout) rootView, cancelLy, cancelTv, deleteLy,
          deleteTv, jubaoLy, jubaoTv, laheiLy, laheiTv);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/cancel_ly
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
