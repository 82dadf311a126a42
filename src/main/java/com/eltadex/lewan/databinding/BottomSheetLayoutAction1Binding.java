/*
 * Binds bottom_sheet_layout_action1, a LinearLayout root with a nested LinearLayout and two
 * TextViews, to typed fields. bind checks all_ly, colose_iv and jubao_tv in that order and throws
 * naming the first missing one. inflate only builds the tree before delegating to bind.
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

public final class BottomSheetLayoutAction1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLy;

  /**
   * This is a TextView here, although other bindings in this package type the same colose_iv id as
   * an ImageView. Each binding casts according to its own layout.
   */
  @NonNull
  public final TextView coloseIv;

  @NonNull
  public final TextView jubaoTv;

  /**
   * Private, so only bind creates instances, and it does so only once all three children are
   * found.
   */
  private BottomSheetLayoutAction1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLy, @NonNull TextView coloseIv, @NonNull TextView jubaoTv) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.coloseIv = coloseIv;
    this.jubaoTv = jubaoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutAction1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutAction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_action1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutAction1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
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

      id = R.id.jubao_tv;
      TextView jubaoTv = ViewBindings.findChildViewById(rootView, id);
      if (jubaoTv == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout. The three children were already
      // confirmed non-null above.
      return new BottomSheetLayoutAction1Binding((LinearLayout) rootView, allLy, coloseIv, jubaoTv);
    }
    // id holds whichever lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
