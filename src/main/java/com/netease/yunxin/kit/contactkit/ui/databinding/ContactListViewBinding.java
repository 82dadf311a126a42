/*
 * Binds the contact list layout: a RecyclerView, an IndexBar and an empty-state FrameLayout with a
 * TextView and an ImageView, all under a ConstraintLayout root. The inflate overloads create the
 * tree and pass it to bind. bind resolves the five children in order and fails on the first absent
 * one, so a built instance always holds all five.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.indexbar.IndexBar;

public final class ContactListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactEmptyTv;

  @NonNull
  public final FrameLayout contactEmptyView;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final IndexBar indexBar;

  /**
   * Private; only bind constructs instances, and only after all five lookups have succeeded.
   */
  private ContactListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactEmptyTv, @NonNull FrameLayout contactEmptyView,
      @NonNull RecyclerView contactList, @NonNull ImageView emptyStateIv,
      @NonNull IndexBar indexBar) {
    this.rootView = rootView;
    this.contactEmptyTv = contactEmptyTv;
    this.contactEmptyView = contactEmptyView;
    this.contactList = contactList;
    this.emptyStateIv = emptyStateIv;
    this.indexBar = indexBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // so addView below can run.
    View root = inflater.inflate(R.layout.contact_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: contact_empty_tv, contact_empty_view, contactList,
    // emptyStateIv, index_bar. If the layout lacks only index_bar, four lookups pass, id ends at
    // index_bar, and that name appears in the exception.
    missingId: {
      id = R.id.contact_empty_tv;
      TextView contactEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptyTv == null) {
        break missingId;
      }

      id = R.id.contact_empty_view;
      FrameLayout contactEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptyView == null) {
        break missingId;
      }

      id = R.id.contactList;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.emptyStateIv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout makes this cast throw ClassCastException after all
      // five lookups have succeeded.
      return new ContactListViewBinding((ConstraintLayout) rootView, contactEmptyTv,
          contactEmptyView, contactList, emptyStateIv, indexBar);
    }
    // Reached only by a break from the block above, with id still holding the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
