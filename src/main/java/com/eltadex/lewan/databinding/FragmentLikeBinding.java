/*
 * Holds typed references to the views of the fragment_like layout, built either by inflate, which
 * inflates and then delegates to bind, or by calling bind on an existing root. bind checks four
 * children by id in order and throws a NullPointerException naming the first one missing, so any
 * object it returns has every field set.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout bigRy;

  @NonNull
  public final ImageView nodianzanIv;

  @NonNull
  public final LinearLayout nodianzanLy;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLikeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigRy,
      @NonNull ImageView nodianzanIv, @NonNull LinearLayout nodianzanLy,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bigRy = bigRy;
    this.nodianzanIv = nodianzanIv;
    this.nodianzanLy = nodianzanLy;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that bind receives the layout's root rather than
    // the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because this view is the root, so it can never be reported missing;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bigRy = (RelativeLayout) rootView;

      id = R.id.nodianzan_iv;
      ImageView nodianzanIv = ViewBindings.findChildViewById(rootView, id);
      if (nodianzanIv == null) {
        break missingId;
      }

      id = R.id.nodianzan_ly;
      LinearLayout nodianzanLy = ViewBindings.findChildViewById(rootView, id);
      if (nodianzanLy == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLikeBinding((RelativeLayout) rootView, bigRy, nodianzanIv, nodianzanLy,
          recyclerview, refreshLayout);
    }
    // Reached only by a break, with id holding the first failed lookup; for example, a missing
    // recyclerview stops the search before refreshLayout is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
