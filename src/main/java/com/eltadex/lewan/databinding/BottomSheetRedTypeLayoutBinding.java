/*
 * Connects the bottom_sheet_red_type_layout layout to code: inflate produces the view, and bind
 * finds three required children, colose_iv, ft_ly and jt_ly, storing them with the root
 * LinearLayout in public final fields. A missing child makes bind throw a NullPointerException
 * naming it.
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

public final class BottomSheetRedTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, unlike the ImageView under the same id in the qrcode bindings, so a view that
   * is not a TextView under colose_iv makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView coloseIv;

  @NonNull
  public final LinearLayout ftLy;

  @NonNull
  public final LinearLayout jtLy;

  private BottomSheetRedTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coloseIv, @NonNull LinearLayout ftLy, @NonNull LinearLayout jtLy) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.ftLy = ftLy;
    this.jtLy = jtLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRedTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build LayoutParams; the attaching happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_red_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRedTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With only three lookups, the reported id is whichever of colose_iv, ft_ly and jt_ly is
    // absent first, in that order.
    missingId: {
      id = R.id.colose_iv;
      TextView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.ft_ly;
      LinearLayout ftLy = ViewBindings.findChildViewById(rootView, id);
      if (ftLy == null) {
        break missingId;
      }

      id = R.id.jt_ly;
      LinearLayout jtLy = ViewBindings.findChildViewById(rootView, id);
      if (jtLy == null) {
        break missingId;
      }

      return new BottomSheetRedTypeLayoutBinding((LinearLayout) rootView, coloseIv, ftLy, jtLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
