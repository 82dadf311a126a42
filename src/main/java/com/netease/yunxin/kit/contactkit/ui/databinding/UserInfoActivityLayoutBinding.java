/*
 * Binds the user info screen layout and exposes its title bar and contact info view along with the
 * LinearLayout root. A screen can inflate it through inflate, which adds it to a parent only when
 * attachToParent is true, or bind an already inflated view with bind. bind looks up contact_user
 * first and title second, so if both are absent the error names contact_user.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;

public final class UserInfoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactInfoView contactUser;

  @NonNull
  public final BackTitleBar title;

  private UserInfoActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactInfoView contactUser, @NonNull BackTitleBar title) {
    this.rootView = rootView;
    this.contactUser = contactUser;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_activity_layout, parent, false);
    // attachToParent true requires a non-null parent. The one-argument inflate always passes null
    // and false, so the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_user;
      ContactInfoView contactUser = ViewBindings.findChildViewById(rootView, id);
      if (contactUser == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new UserInfoActivityLayoutBinding((LinearLayout) rootView, contactUser, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
