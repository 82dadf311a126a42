/*
 * Creates or wraps the photo-list layout and keeps typed references to its recycler list, refresh
 * container and title bar. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by ID in a fixed order and either returns a filled instance or throws,
 * naming the first ID it could not find.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserphotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BackTitleBar userphotoTitleBar;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private ActivityUserphotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPhotos, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BackTitleBar userphotoTitleBar) {
    this.rootView = rootView;
    this.recyclerPhotos = recyclerPhotos;
    this.refreshLayout = refreshLayout;
    this.userphotoTitleBar = userphotoTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserphotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params, and
    // attaching happens below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_userphotos, parent, false);
    // A true flag with a null parent fails on the next line with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserphotosBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. A break leaves it set, so if recycler_photos resolves but
    // refreshLayout does not, the message names refreshLayout.
    int id;
    missingId: {
      id = R.id.recycler_photos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userphoto_title_bar;
      BackTitleBar userphotoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userphotoTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserphotosBinding((ConstraintLayout) rootView, recyclerPhotos,
          refreshLayout, userphotoTitleBar);
    }
    // Reached only through a break; getResourceName turns the number into its package:id/name
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
