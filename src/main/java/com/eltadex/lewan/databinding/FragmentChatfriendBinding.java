/*
 * Binds the fragment_chatfriend layout, whose ConstraintLayout root holds one required
 * ContactListView. bind finds that child and then builds the binding; the container field and the
 * private root field refer to the same root view object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class FragmentChatfriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactListView contactgroups;

  /**
   * Refers to the same object as rootView; bind assigns it from the root by a cast, not by a
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutfriendsFragmentContainer;

  private FragmentChatfriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactListView contactgroups,
      @NonNull ConstraintLayout layoutfriendsFragmentContainer) {
    this.rootView = rootView;
    this.contactgroups = contactgroups;
    this.layoutfriendsFragmentContainer = layoutfriendsFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and any attaching is done by addView below, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_chatfriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatfriendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Only the contactgroups lookup can break out; for a tree lacking that view, the message names
    // R.id.contactgroups.
    missingId: {
      id = R.id.contactgroups;
      ContactListView contactgroups = ViewBindings.findChildViewById(rootView, id);
      if (contactgroups == null) {
        break missingId;
      }

      // Both this cast and the one in the constructor call throw ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout layoutfriendsFragmentContainer = (ConstraintLayout) rootView;

      return new FragmentChatfriendBinding((ConstraintLayout) rootView, contactgroups,
          layoutfriendsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
