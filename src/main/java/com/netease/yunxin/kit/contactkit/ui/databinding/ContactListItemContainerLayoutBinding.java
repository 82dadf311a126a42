/*
 * Binds a layout that is only a FrameLayout root with no named children. bind performs no lookups;
 * it just checks for null and casts the root.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.contactkit.ui.R;

public final class ContactListItemContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContactListItemContainerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.contact_list_item_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemContainerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind makes before casting. A null root gets
    // the message "rootView" instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContactListItemContainerLayoutBinding((FrameLayout) rootView);
  }
}
