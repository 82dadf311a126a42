/*
 * Binds the activity_authorize layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The inflate methods hand the inflated root to bind. bind resolves seven child
 * views in field order and constructs the binding only when all are found. A missing view ends in
 * a NullPointerException naming the first absent id, so every public field of a returned instance
 * is non-null.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityAuthorizeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so this layout's root element must be of that
   * type. Any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContactAvatarView cavIcon;

  @NonNull
  public final TextView jujueTv;

  /**
   * Typed as the app's own CircleImageView. The lookup's implied cast fails with
   * ClassCastException if the view with logo_iv is a different class.
   */
  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final TextView logoTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView yunxuTv;

  private ActivityAuthorizeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContactAvatarView cavIcon, @NonNull TextView jujueTv, @NonNull CircleImageView logoIv,
      @NonNull TextView logoTv, @NonNull BackTitleBar settingTitleBar,
      @NonNull TextView userNameTv, @NonNull TextView yunxuTv) {
    this.rootView = rootView;
    this.cavIcon = cavIcon;
    this.jujueTv = jujueTv;
    this.logoIv = logoIv;
    this.logoTv = logoTv;
    this.settingTitleBar = settingTitleBar;
    this.userNameTv = userNameTv;
    this.yunxuTv = yunxuTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than
    // parent, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_authorize, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, so if both cavIcon and yunxu_tv were absent, only cavIcon would
   * be named.
   */
  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.jujue_tv;
      TextView jujueTv = ViewBindings.findChildViewById(rootView, id);
      if (jujueTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      CircleImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logo_tv;
      TextView logoTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.yunxu_tv;
      TextView yunxuTv = ViewBindings.findChildViewById(rootView, id);
      if (yunxuTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast matches the LinearLayoutCompat root
      // this binding exposes.
      return new ActivityAuthorizeBinding((LinearLayoutCompat) rootView, cavIcon, jujueTv, logoIv,
          logoTv, settingTitleBar, userNameTv, yunxuTv);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
