/*
 * Binds bottom_sheet_layout_action, a LinearLayout root with twelve named children: four
 * LinearLayouts, four ImageViews and four TextViews. bind looks them up in the same alphabetical
 * order as the fields and throws a NullPointerException naming the first missing id. inflate only
 * builds the tree and attaches it when asked. The result is a holder of final references that no
 * method here changes after construction.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class BottomSheetLayoutActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned once in the constructor. The binding holds the views
   * themselves, so changes made through a field show on screen directly.
   */
  @NonNull
  public final LinearLayout allLy;

  @NonNull
  public final ImageView allVisibleIv;

  @NonNull
  public final TextView allVisibleTv;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final LinearLayout deleteLy;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView friendVisibleIv;

  @NonNull
  public final TextView friendVisibleTv;

  @NonNull
  public final LinearLayout haoyouLy;

  @NonNull
  public final ImageView onlymeVisibleIv;

  @NonNull
  public final TextView onlymeVisibleTv;

  @NonNull
  public final LinearLayout zijiLy;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Keep all three
   * in step when adding a view, since neighbouring parameters share types and a swap would still
   * compile.
   */
  private BottomSheetLayoutActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLy, @NonNull ImageView allVisibleIv, @NonNull TextView allVisibleTv,
      @NonNull ImageView coloseIv, @NonNull LinearLayout deleteLy, @NonNull TextView deleteTv,
      @NonNull ImageView friendVisibleIv, @NonNull TextView friendVisibleTv,
      @NonNull LinearLayout haoyouLy, @NonNull ImageView onlymeVisibleIv,
      @NonNull TextView onlymeVisibleTv, @NonNull LinearLayout zijiLy) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.allVisibleIv = allVisibleIv;
    this.allVisibleTv = allVisibleTv;
    this.coloseIv = coloseIv;
    this.deleteLy = deleteLy;
    this.deleteTv = deleteTv;
    this.friendVisibleIv = friendVisibleIv;
    this.friendVisibleTv = friendVisibleTv;
    this.haoyouLy = haoyouLy;
    this.onlymeVisibleIv = onlymeVisibleIv;
    this.onlymeVisibleTv = onlymeVisibleTv;
    this.zijiLy = zijiLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, only the first reaches the error
      // message; e.g. all_ly is reported before ziji_ly.
      id = R.id.all_ly;
      LinearLayout allLy = ViewBindings.findChildViewById(rootView, id);
      if (allLy == null) {
        break missingId;
      }

      id = R.id.all_visible_iv;
      ImageView allVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (allVisibleIv == null) {
        break missingId;
      }

      id = R.id.all_visible_tv;
      TextView allVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (allVisibleTv == null) {
        break missingId;
      }

      // The colose_iv id is read as an ImageView in this layout. A layout declaring it as another
      // class would fail with a ClassCastException here, not with the missing-view error.
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.delete_ly;
      LinearLayout deleteLy = ViewBindings.findChildViewById(rootView, id);
      if (deleteLy == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.friend_visible_iv;
      ImageView friendVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleIv == null) {
        break missingId;
      }

      id = R.id.friend_visible_tv;
      TextView friendVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleTv == null) {
        break missingId;
      }

      // A missing view late in the chain still aborts the whole bind, so a partly filled binding
      // is never returned.
      id = R.id.haoyou_ly;
      LinearLayout haoyouLy = ViewBindings.findChildViewById(rootView, id);
      if (haoyouLy == null) {
        break missingId;
      }

      id = R.id.onlyme_visible_iv;
      ImageView onlymeVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (onlymeVisibleIv == null) {
        break missingId;
      }

      id = R.id.onlyme_visible_tv;
      TextView onlymeVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (onlymeVisibleTv == null) {
        break missingId;
      }

      id = R.id.ziji_ly;
      LinearLayout zijiLy = ViewBindings.findChildViewById(rootView, id);
      if (zijiLy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeeded. Any other root
      // type throws a ClassCastException at this point.
      return new BottomSheetLayoutActionBinding((LinearLayout) rootView, allLy, allVisibleIv,
          allVisibleTv, coloseIv, deleteLy, deleteTv, friendVisibleIv, friendVisibleTv, haoyouLy,
          onlymeVisibleIv, onlymeVisibleTv, zijiLy);
    }
    // The name comes back in package:type/entry form for the id that failed last, i.e. the first
    // missing one in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
