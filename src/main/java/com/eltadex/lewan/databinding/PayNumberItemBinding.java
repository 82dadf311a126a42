/*
 * Gives typed access to the views of the pay_number_item layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the one required child, checks that it exists,
 * and returns a binding that holds the root and that child. Callers then read the public final
 * fields or call getRoot.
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

public final class PayNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topName;

  @NonNull
  public final LinearLayout topName1;

  private PayNumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView topName,
      @NonNull LinearLayout topName1) {
    this.rootView = rootView;
    this.topName = topName;
    this.topName1 = topName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the parent can supply layout params; it is added
    // below only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // topName1 is the root itself cast to LinearLayout, so it is the same object that getRoot
      // returns; a root of any other type throws ClassCastException here.
      LinearLayout topName1 = (LinearLayout) rootView;

      return new PayNumberItemBinding((LinearLayout) rootView, topName, topName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
