/*
 * Binds the discover_aitchild_item layout, whose ConstraintLayout root holds two required
 * children: an image header and a name text. inflate builds the tree and passes it to bind, which
 * looks up both children by id. The holder keeps them for callers to fill.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class DiscoverAitchildItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView contactHeader;

  @NonNull public final TextView contactName;

  private DiscoverAitchildItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contactHeader,
      @NonNull TextView contactName) {
    this.rootView = rootView;
    this.contactHeader = contactHeader;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAitchildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAitchildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on attachToRoot being false here. Attaching
    // happens afterwards, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.discover_aitchild_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverAitchildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId:
    {
      // contact_header is checked before contact_name, so when both are missing the exception
      // names contact_header.
      id = R.id.contact_header;
      AppCompatImageView contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DiscoverAitchildItemBinding((ConstraintLayout) rootView, contactHeader, contactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
