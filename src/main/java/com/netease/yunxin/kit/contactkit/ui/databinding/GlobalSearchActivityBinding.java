/*
 * Wraps the global search screen layout: a back title bar, a search EditText, a clear icon and an
 * empty-state icon, a results RecyclerView, and an empty-state LinearLayout. inflate reads the
 * layout, optionally attaches it, and passes the root to bind. bind resolves the six children in a
 * fixed order and throws with the first missing one's resource name before any binding is built.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class GlobalSearchActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to ConstraintLayout only in its final return, so a root of
   * another type throws ClassCastException after all six children are found.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout emptyLl;

  @NonNull public final EditText etSearch;

  @NonNull public final BackTitleBar globalTitleBar;

  @NonNull public final ImageView ivClear;

  @NonNull public final ImageView ivEmpty;

  @NonNull public final RecyclerView rvSearch;

  private GlobalSearchActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLl,
      @NonNull EditText etSearch,
      @NonNull BackTitleBar globalTitleBar,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.etSearch = etSearch;
    this.globalTitleBar = globalTitleBar;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the screen root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the add happens next, only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.global_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // empty_ll is checked first, so when several views are absent the message names empty_ll
      // ahead of any later one.
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.global_title_bar;
      BackTitleBar globalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (globalTitleBar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // rvSearch is the last lookup, so a layout missing only the list fails after five successful
      // finds.
      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      return new GlobalSearchActivityBinding((ConstraintLayout) rootView, emptyLl, etSearch,
          globalTitleBar, ivClear, ivEmpty, rvSearch);
    }
    // Example: if ivClear is absent, id equals R.id.ivClear, and ivEmpty and rvSearch are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
