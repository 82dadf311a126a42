/*
 * Gives typed access to the two RadioButtons, their RadioGroup and the title bar of the
 * activity_skin_setting layout. inflate builds that tree and passes its root to bind. bind
 * resolves the four children by id in a fixed order. It either returns a binding whose fields are
 * all non-null or throws for the first id not found. getRoot returns the same view that bind
 * received, cast to LinearLayout.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySkinSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBaseSkin;

  @NonNull
  public final RadioButton rbCommonSkin;

  @NonNull
  public final RadioGroup rgSkin;

  @NonNull
  public final BackTitleBar settingTitleBar;

  private ActivitySkinSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBaseSkin, @NonNull RadioButton rbCommonSkin,
      @NonNull RadioGroup rgSkin, @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.rbBaseSkin = rbBaseSkin;
    this.rbCommonSkin = rbCommonSkin;
    this.rgSkin = rgSkin;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent and nothing is attached, so the returned root has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root, which bind requires, while a non-null
    // parent still shapes the root's layout params. The manual attach below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_skin_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the missing view.
    // For example, if rb_base_skin and rb_common_skin are present and rg_skin is absent, the
    // message names rg_skin.
    missingId: {
      id = R.id.rb_base_skin;
      RadioButton rbBaseSkin = ViewBindings.findChildViewById(rootView, id);
      if (rbBaseSkin == null) {
        break missingId;
      }

      id = R.id.rb_common_skin;
      RadioButton rbCommonSkin = ViewBindings.findChildViewById(rootView, id);
      if (rbCommonSkin == null) {
        break missingId;
      }

      id = R.id.rg_skin;
      RadioGroup rgSkin = ViewBindings.findChildViewById(rootView, id);
      if (rgSkin == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ActivitySkinSettingBinding((LinearLayout) rootView, rbBaseSkin, rbCommonSkin,
          rgSkin, settingTitleBar);
    }
    // The thrown NullPointerException carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
