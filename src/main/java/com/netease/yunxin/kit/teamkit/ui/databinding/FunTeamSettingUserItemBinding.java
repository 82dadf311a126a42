/*
 * Binds the fun_team_setting_user_item layout, whose root is itself the avatar view, so the
 * binding holds that one view twice: as root and as cavUserIcon. inflate builds the view and hands
 * it to bind, which performs no child lookup.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

@SuppressWarnings("CheckResult")
public final class FunTeamSettingUserItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ContactAvatarView rootView;

  @androidx.annotation.NonNull
  public final ContactAvatarView cavUserIcon;

  private FunTeamSettingUserItemBinding(@androidx.annotation.NonNull ContactAvatarView rootView,
      @androidx.annotation.NonNull ContactAvatarView cavUserIcon) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public ContactAvatarView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FunTeamSettingUserItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FunTeamSettingUserItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_team_setting_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FunTeamSettingUserItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cavUserIcon is the root itself, not a child; a root of any other class throws a
    // ClassCastException here.
    ContactAvatarView cavUserIcon = (ContactAvatarView) rootView;

    // Both constructor arguments are the same object, so getRoot() == cavUserIcon holds for every
    // instance.
    return new FunTeamSettingUserItemBinding((ContactAvatarView) rootView, cavUserIcon);
  }
}
