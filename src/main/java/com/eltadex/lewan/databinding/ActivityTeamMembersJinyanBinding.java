/*
 * Binds the activity_team_members_jinyan layout, whose root LinearLayout is also exposed as
 * layoutSelectorroot and which holds a RecyclerView and a back title bar. inflate builds the tree
 * and passes the root to bind. bind casts the root first, then requires the two children by id. It
 * returns a binding or throws for the first one not found.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTeamMembersJinyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSelectorroot;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final BackTitleBar title;

  private ActivityTeamMembersJinyanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSelectorroot, @NonNull RecyclerView rvMembers,
      @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.layoutSelectorroot = layoutSelectorroot;
    this.rvMembers = rvMembers;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMembersJinyanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMembersJinyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached so bind gets it directly. It is added to parent only on
    // request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_members_jinyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMembersJinyanBinding bind(@NonNull View rootView) {
    // The cast runs before the id block, so a root of the wrong type fails with ClassCastException
    // rather than the missing-view message.
    LinearLayout layoutSelectorroot = (LinearLayout) rootView;

    int id;
    // Only two ids are checked. If rv_members is absent, title is never searched and rv_members is
    // reported.
    missingId: {
      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and layoutSelectorroot are the same object in the finished binding.
      return new ActivityTeamMembersJinyanBinding((LinearLayout) rootView, layoutSelectorroot,
          rvMembers, title);
    }
    // Uses the id left from the failed step to name the missing view in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
