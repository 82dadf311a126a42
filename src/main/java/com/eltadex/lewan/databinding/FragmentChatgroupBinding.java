/*
 * Binds the fragment_chatgroup layout, a RelativeLayout root with a ContactListView plus an
 * empty-state LinearLayout and TextView. Both inflate overloads finish in bind, which looks up the
 * three children in turn and throws on the first one that is absent.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class FragmentChatgroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContactListView contactListViewGroup;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  private FragmentChatgroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactListView contactListViewGroup, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.contactListViewGroup = contactListViewGroup;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching, when requested, happens through
    // addView, so bind is given the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_chatgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatgroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order contact_listView_group, empty_layout, empty_tv; if both empty views
    // were absent, only empty_layout would be named.
    missingId: {
      id = R.id.contact_listView_group;
      ContactListView contactListViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactListViewGroup == null) {
        break missingId;
      }

      // This layout uses the ID empty_layout, while the chat conversation binding looks up
      // emptyLayout. The two are separate resource IDs, even though both map to a field named
      // emptyLayout.
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentChatgroupBinding((RelativeLayout) rootView, contactListViewGroup,
          emptyLayout, emptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
