/*
 * Binds the activity_team_invitejoin layout: a ContactAvatarView, three TextViews and a back title
 * bar. Callers either inflate a fresh tree or pass an existing root to bind. bind finds each child
 * by id and builds the binding only once all five are present. If one is missing, bind throws a
 * NullPointerException whose message carries that view's resource name, so it never returns a
 * partly filled binding.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityTeamInvitejoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView groupHeadIv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView groupNumberTv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final BackTitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has already checked for null.
   */
  private ActivityTeamInvitejoinBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView groupHeadIv, @NonNull TextView groupNameTv,
      @NonNull TextView groupNumberTv, @NonNull TextView joinTv,
      @NonNull BackTitleBar titleBar) {
    this.rootView = rootView;
    this.groupHeadIv = groupHeadIv;
    this.groupNameTv = groupNameTv;
    this.groupNumberTv = groupNumberTv;
    this.joinTv = joinTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamInvitejoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent. The result is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamInvitejoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. When attachToParent is true, the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_team_invitejoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamInvitejoinBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the id that failed.
    missingId: {
      id = R.id.group_head_iv;
      ContactAvatarView groupHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (groupHeadIv == null) {
        break missingId;
      }

      id = R.id.group_name_tv;
      TextView groupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.group_number_tv;
      TextView groupNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (groupNumberTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      // titleBar is looked up last, so it is reported missing only when the four earlier views
      // were all found.
      id = R.id.titleBar;
      BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only on success. A root of another type throws
      // ClassCastException at this point.
      return new ActivityTeamInvitejoinBinding((LinearLayout) rootView, groupHeadIv, groupNameTv,
          groupNumberTv, joinTv, titleBar);
    }
    // Converts the failing id to its resource name for the exception message, which ends with the
    // entry name, such as titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
