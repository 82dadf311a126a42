/*
 * Binds the team_setting_user_item layout, whose root view is itself the ContactAvatarView, so no
 * child lookup happens. bind casts the given view and stores it twice: as the private root
 * returned by getRoot and as the public cavUserIcon field. Both therefore always refer to the same
 * object.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * View binding for R.layout.team_setting_user_item, whose root is the avatar view itself.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class TeamSettingUserItemBinding implements ViewBinding {
  @NonNull
  private final ContactAvatarView rootView;

  @NonNull
  public final ContactAvatarView cavUserIcon;

  private TeamSettingUserItemBinding(@NonNull ContactAvatarView rootView,
      @NonNull ContactAvatarView cavUserIcon) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
  }

  @Override
  @NonNull
  public ContactAvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSettingUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.team_setting_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSettingUserItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, a null
    // root would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ContactAvatarView throws ClassCastException here.
    ContactAvatarView cavUserIcon = (ContactAvatarView) rootView;

    return new TeamSettingUserItemBinding((ContactAvatarView) rootView, cavUserIcon);
  }
}
