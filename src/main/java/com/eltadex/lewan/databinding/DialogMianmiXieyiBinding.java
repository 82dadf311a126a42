/*
 * Binds the dialog_mianmi_xieyi layout, exposing its LinearLayout root plus a TextView and a
 * WebView found by id. The inflate overloads inflate without attaching and pass the root to bind.
 * bind throws a NullPointerException naming the first absent id, so a returned binding always
 * holds both views.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogMianmiXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sumbitTv;

  @NonNull
  public final WebView webivew;

  private DialogMianmiXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView sumbitTv,
      @NonNull WebView webivew) {
    this.rootView = rootView;
    this.sumbitTv = sumbitTv;
    this.webivew = webivew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMianmiXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMianmiXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root instead of the parent, and bind
    // searches the right view. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mianmi_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMianmiXieyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // sumbit_tv is checked before webivew, so a layout missing both reports sumbit_tv.
      id = R.id.sumbit_tv;
      TextView sumbitTv = ViewBindings.findChildViewById(rootView, id);
      if (sumbitTv == null) {
        break missingId;
      }

      id = R.id.webivew;
      WebView webivew = ViewBindings.findChildViewById(rootView, id);
      if (webivew == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even when both children were found.
      return new DialogMianmiXieyiBinding((LinearLayout) rootView, sumbitTv, webivew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
