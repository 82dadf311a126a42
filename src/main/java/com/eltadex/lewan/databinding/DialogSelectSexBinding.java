/*
 * Binds the dialog_select_sex layout, turning six child views into typed public fields. The
 * inflate overloads create the tree and hand its root to bind. bind searches for each child by ID
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding has
 * no null fields.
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

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coloseIv;

  @NonNull
  public final TextView configTv;

  @NonNull
  public final ImageView duigouNanIv;

  @NonNull
  public final ImageView duigouNvIv;

  @NonNull
  public final LinearLayout nanLy;

  @NonNull
  public final LinearLayout nvLy;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull ImageView coloseIv,
      @NonNull TextView configTv, @NonNull ImageView duigouNanIv, @NonNull ImageView duigouNvIv,
      @NonNull LinearLayout nanLy, @NonNull LinearLayout nvLy) {
    this.rootView = rootView;
    this.coloseIv = coloseIv;
    this.configTv = configTv;
    this.duigouNanIv = duigouNanIv;
    this.duigouNvIv = duigouNvIv;
    this.nanLy = nanLy;
    this.nvLy = nvLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. attachToParent decides whether addView
    // runs, and passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Lookups run from colose_iv to nv_ly in this order. If, say, duigou_nv_iv is absent, id still
    // holds it when the break fires, so the message names duigou_nv_iv and nan_ly and nv_ly are
    // never searched.
    missingId: {
      id = R.id.colose_iv;
      ImageView coloseIv = ViewBindings.findChildViewById(rootView, id);
      if (coloseIv == null) {
        break missingId;
      }

      id = R.id.config_tv;
      TextView configTv = ViewBindings.findChildViewById(rootView, id);
      if (configTv == null) {
        break missingId;
      }

      id = R.id.duigou_nan_iv;
      ImageView duigouNanIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouNanIv == null) {
        break missingId;
      }

      id = R.id.duigou_nv_iv;
      ImageView duigouNvIv = ViewBindings.findChildViewById(rootView, id);
      if (duigouNvIv == null) {
        break missingId;
      }

      id = R.id.nan_ly;
      LinearLayout nanLy = ViewBindings.findChildViewById(rootView, id);
      if (nanLy == null) {
        break missingId;
      }

      id = R.id.nv_ly;
      LinearLayout nvLy = ViewBindings.findChildViewById(rootView, id);
      if (nvLy == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six views are found.
      return new DialogSelectSexBinding((LinearLayout) rootView, coloseIv, configTv, duigouNanIv,
          duigouNvIv, nanLy, nvLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
