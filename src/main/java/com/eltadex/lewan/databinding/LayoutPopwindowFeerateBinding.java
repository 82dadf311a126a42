/*
 * Binds the layout_popwindow_feerate layout, a RelativeLayout holding an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, which resolves iv_poptop and then
 * tv_transfer_txt. It creates the instance only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class LayoutPopwindowFeerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoptop;

  @NonNull
  public final TextView tvTransferTxt;

  private LayoutPopwindowFeerateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPoptop, @NonNull TextView tvTransferTxt) {
    this.rootView = rootView;
    this.ivPoptop = ivPoptop;
    this.tvTransferTxt = tvTransferTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowFeerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowFeerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added by hand only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popwindow_feerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowFeerateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_poptop;
      ImageView ivPoptop = ViewBindings.findChildViewById(rootView, id);
      if (ivPoptop == null) {
        break missingId;
      }

      id = R.id.tv_transfer_txt;
      TextView tvTransferTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTxt == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the top view of the bound tree.
      return new LayoutPopwindowFeerateBinding((RelativeLayout) rootView, ivPoptop,
          tvTransferTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
