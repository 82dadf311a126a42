/*
 * Binds the fun_team_member_list_item layout to typed fields. Both inflate methods inflate that
 * layout and pass the result to bind. bind looks up the avatar view and two text views by id, then
 * either wraps them with the root in a new binding or throws, naming the first id it could not
 * find.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

@SuppressWarnings("CheckResult")
public final class FunTeamMemberListItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ContactAvatarView cavUserIcon;

  @androidx.annotation.NonNull
  public final TextView tvIdentify;

  @androidx.annotation.NonNull
  public final TextView tvUserName;

  private FunTeamMemberListItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ContactAvatarView cavUserIcon,
      @androidx.annotation.NonNull TextView tvIdentify,
      @androidx.annotation.NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.tvIdentify = tvIdentify;
    this.tvUserName = tvUserName;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FunTeamMemberListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FunTeamMemberListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while attaching is left to the next step. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fun_team_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FunTeamMemberListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a null lookup breaks out of this block, id
    // still holds that missing view's resource id. For example, if tvIdentify is absent,
    // cavUserIcon is found, the break fires with id equal to R.id.tvIdentify, and the message
    // names tvIdentify.
    missingId: {
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even after all three children were found.
      return new FunTeamMemberListItemBinding((ConstraintLayout) rootView, cavUserIcon, tvIdentify,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
