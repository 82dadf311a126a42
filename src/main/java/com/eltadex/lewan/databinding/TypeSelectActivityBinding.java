/*
 * Binds the views of the type_select_activity layout, whose root is a LinearLayout holding a title
 * bar, a rounded frame and a radio group. Both inflate overloads funnel into bind, which either
 * returns a holder with every field set or throws naming the first missing view. The root is
 * exposed both through getRoot and as the public llyRoot field.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class TypeSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RoundFrameLayout rfLayout;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final BackTitleBar typeSelectTitleBar;

  private TypeSelectActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llyRoot,
      @NonNull RoundFrameLayout rfLayout, @NonNull RadioGroup typeRadioGroup,
      @NonNull BackTitleBar typeSelectTitleBar) {
    this.rootView = rootView;
    this.llyRoot = llyRoot;
    this.rfLayout = rfLayout;
    this.typeRadioGroup = typeRadioGroup;
    this.typeSelectTitleBar = typeSelectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.type_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llyRoot is the root itself, cast rather than searched. This cast runs before any lookup,
      // so a root that is not a LinearLayout fails with ClassCastException even when all children
      // are present.
      LinearLayout llyRoot = (LinearLayout) rootView;

      // From here each ID is stored before its lookup, so the first missing view's ID survives the
      // break. For example, if type_radio_group is missing, id still holds that ID when control
      // jumps out.
      id = R.id.rfLayout;
      RoundFrameLayout rfLayout = ViewBindings.findChildViewById(rootView, id);
      if (rfLayout == null) {
        break missingId;
      }

      id = R.id.type_radio_group;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.type_select_title_bar;
      BackTitleBar typeSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectTitleBar == null) {
        break missingId;
      }

      return new TypeSelectActivityBinding((LinearLayout) rootView, llyRoot, rfLayout,
          typeRadioGroup, typeSelectTitleBar);
    }
    // Only reached by a break; the resource name makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
