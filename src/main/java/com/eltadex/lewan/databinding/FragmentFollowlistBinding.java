/*
 * Wraps the fragment_followlist layout, whose root is a RelativeLayout holding a RecyclerView, a
 * LinearLayout with a TextView, and a SmartRefreshLayout, and hands those views out as typed final
 * fields. Both inflate overloads end in bind. bind looks each view up by id and calls the private
 * constructor only once all of them are found, so every instance has every field set. The first id
 * that is not found stops the lookup and raises a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactListViewGroup;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFollowlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactListViewGroup, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contactListViewGroup = contactListViewGroup;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself, and parent, if
    // given, only supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_followlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowlistBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.contact_listView_group;
      RecyclerView contactListViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactListViewGroup == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException, not the missing-id message.
      return new FragmentFollowlistBinding((RelativeLayout) rootView, contactListViewGroup,
          emptyLayout, emptyTv, refreshLayout);
    }
    // Example: if empty_tv is absent, the message ends with its full resource name, of the form
    // <package>:id/empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
