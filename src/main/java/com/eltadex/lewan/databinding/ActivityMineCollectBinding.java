/*
 * Binds the activity_mine_collect layout, whose root is a ConstraintLayout, to three typed fields:
 * an image, a title bar and a RecyclerView. inflate builds the layout and passes its root to bind,
 * or callers hand an existing root to bind directly. bind looks up each view by id in order and
 * returns a binding once all three exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final BackTitleBar messageSearchTitleBar;

  @NonNull
  public final RecyclerView rvCollect;

  private ActivityMineCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull BackTitleBar messageSearchTitleBar,
      @NonNull RecyclerView rvCollect) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.messageSearchTitleBar = messageSearchTitleBar;
    this.rvCollect = rvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params derived from
    // parent while bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Control falls out of this block only through a break, with id set to the lookup that
    // returned null. For example, if rvCollect is absent, the first two lookups pass and the
    // exception names rvCollect.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.message_search_title_bar;
      BackTitleBar messageSearchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (messageSearchTitleBar == null) {
        break missingId;
      }

      id = R.id.rvCollect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityMineCollectBinding((ConstraintLayout) rootView, ivEmpty,
          messageSearchTitleBar, rvCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
