/*
 * Binds the server_config_activity layout: a LinearLayout root holding two RadioButtons, their
 * RadioGroup and a BackTitleBar. inflate builds the view tree and hands its root to bind, which
 * resolves each view by id in order and throws a NullPointerException naming the first one
 * missing. All four lookups must succeed before the constructor runs, so callers never receive a
 * partly filled binding.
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

public final class ServerConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton serverChinaConfig;

  @NonNull
  public final RadioButton serverOverseaConfig;

  @NonNull
  public final RadioGroup serverRadioGroup;

  @NonNull
  public final BackTitleBar typeSelectTitleBar;

  private ServerConfigActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton serverChinaConfig, @NonNull RadioButton serverOverseaConfig,
      @NonNull RadioGroup serverRadioGroup, @NonNull BackTitleBar typeSelectTitleBar) {
    this.rootView = rootView;
    this.serverChinaConfig = serverChinaConfig;
    this.serverOverseaConfig = serverOverseaConfig;
    this.serverRadioGroup = serverRadioGroup;
    this.typeSelectTitleBar = typeSelectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails, because addView is then called on null.
   * Inflating without attaching and adding afterwards keeps the inflate call's result equal to the
   * layout root.
   */
  @NonNull
  public static ServerConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The radio buttons are looked up from the root, not from serverRadioGroup. Each id only has to
   * exist somewhere below the root, whatever the nesting in the layout.
   */
  @NonNull
  public static ServerConfigActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.server_china_config;
      RadioButton serverChinaConfig = ViewBindings.findChildViewById(rootView, id);
      if (serverChinaConfig == null) {
        break missingId;
      }

      id = R.id.server_oversea_config;
      RadioButton serverOverseaConfig = ViewBindings.findChildViewById(rootView, id);
      if (serverOverseaConfig == null) {
        break missingId;
      }

      id = R.id.server_radio_group;
      RadioGroup serverRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (serverRadioGroup == null) {
        break missingId;
      }

      id = R.id.type_select_title_bar;
      BackTitleBar typeSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectTitleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ServerConfigActivityBinding((LinearLayout) rootView, serverChinaConfig,
          serverOverseaConfig, serverRadioGroup, typeSelectTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
