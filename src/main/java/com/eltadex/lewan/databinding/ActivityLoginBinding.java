/*
 * Binds the activity_login layout: a LinearLayout root that holds a BackTitleBar, an
 * AppCompatImageView, a LinearLayoutCompat and two AppCompatButtons. inflate creates the view tree
 * and hands it to bind. bind finds each child by id and throws a NullPointerException naming the
 * first absent one; otherwise it wraps all five children in one holder with final fields, whose
 * getRoot returns the root.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final AppCompatImageView appYunxinIcon;

  @NonNull
  public final LinearLayoutCompat bottomLy;

  @NonNull
  public final AppCompatButton loginBt;

  @NonNull
  public final AppCompatButton wechatBt;

  /**
   * Only bind calls this, after every view has been found, so each stored field is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBar aboutTitleBar,
      @NonNull AppCompatImageView appYunxinIcon, @NonNull LinearLayoutCompat bottomLy,
      @NonNull AppCompatButton loginBt, @NonNull AppCompatButton wechatBt) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.appYunxinIcon = appYunxinIcon;
    this.bottomLy = bottomLy;
    this.loginBt = loginBt;
    this.wechatBt = wechatBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is always
    // the inflated root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before each lookup, so a break leaves it on the absent view. If login_bt is
    // missing, the first three lookups succeed and the fourth breaks, so the message names
    // login_bt and wechat_bt is never looked up.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.app_yunxin_icon;
      AppCompatImageView appYunxinIcon = ViewBindings.findChildViewById(rootView, id);
      if (appYunxinIcon == null) {
        break missingId;
      }

      id = R.id.bottom_ly;
      LinearLayoutCompat bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.login_bt;
      AppCompatButton loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.wechat_bt;
      AppCompatButton wechatBt = ViewBindings.findChildViewById(rootView, id);
      if (wechatBt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found; any other root
      // type throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, aboutTitleBar, appYunxinIcon,
          bottomLy, loginBt, wechatBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
