/*
 * Wraps the search-title row layout and keeps typed references to its divider view and title text,
 * so callers need not search the view tree again. Both inflate overloads lead into bind, which
 * resolves each required child in turn and throws with the missing view's resource name before any
 * binding object is built.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunSearchTitleViewHolderBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind casts the passed view to ConstraintLayout only in
   * its final return, so a root of another type throws ClassCastException after both children are
   * found.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View titleDivide;

  @NonNull public final TextView tvTitle;

  private FunSearchTitleViewHolderBinding(
      @NonNull ConstraintLayout rootView, @NonNull View titleDivide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleDivide = titleDivide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. The add happens on the next line only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fun_search_title_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchTitleViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.titleDivide;
      View titleDivide = ViewBindings.findChildViewById(rootView, id);
      if (titleDivide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FunSearchTitleViewHolderBinding((ConstraintLayout) rootView, titleDivide, tvTitle);
    }
    // id still holds the last lookup tried. For example, if titleDivide was found but tv_title is
    // absent, the message ends with tv_title's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
