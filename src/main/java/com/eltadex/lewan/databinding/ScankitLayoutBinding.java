/*
 * Gives typed access to the views of the scankit_layout layout, whose root is a FrameLayout with
 * two required LinearLayout children. inflate builds the tree and passes the root to bind. bind
 * checks both children before building the binding, and throws a NullPointerException naming the
 * first missing id otherwise.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ScankitLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutHide;

  @NonNull
  public final LinearLayout llTop;

  private ScankitLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutHide,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.layoutHide = layoutHide;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScankitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScankitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.scankit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScankitLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_hide is checked first, so if both children are missing the message names
      // layout_hide.
      id = R.id.layout_hide;
      LinearLayout layoutHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutHide == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a root of another type
      // throws ClassCastException at this point.
      return new ScankitLayoutBinding((FrameLayout) rootView, layoutHide, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
