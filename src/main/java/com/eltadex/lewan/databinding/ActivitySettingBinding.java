/*
 * Wraps the activity_setting layout and its one required child, the title bar. The layout's root
 * is a LinearLayout that also serves as clRoot. bind casts the root, looks up the title bar by ID
 * and throws naming it if it is absent.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it from the argument rather than searching, because the
   * child search skips the root itself.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final BackTitleBar settingTitleBar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the title bar is checked.
    LinearLayout clRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, clRoot, settingTitleBar);
    }
    // id is only ever set to R.id.setting_title_bar, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
