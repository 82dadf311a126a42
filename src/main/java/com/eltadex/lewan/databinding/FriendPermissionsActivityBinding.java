/*
 * Exposes the friend_permissions_activity layout's title bar, its two black_ views and five
 * SwitchCompat toggles as final fields. inflate creates the tree and calls bind. bind resolves
 * eight children by id in a fixed order and constructs the binding once all are found. A missing
 * child raises a NullPointerException naming its id. The root is cast to LinearLayout only at
 * construction, so a wrong root type surfaces as ClassCastException only after every lookup has
 * passed.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class FriendPermissionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackLl;

  @NonNull
  public final Button blackTv;

  @NonNull
  public final SwitchCompat groupAddSwitch;

  @NonNull
  public final SwitchCompat idSwitch;

  @NonNull
  public final SwitchCompat moshengSwitch;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final SwitchCompat shoujihaoSwitch;

  @NonNull
  public final SwitchCompat yanzhengSwitch;

  /**
   * Private, so instances come only from bind and every field is non-null by construction.
   */
  private FriendPermissionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackLl, @NonNull Button blackTv, @NonNull SwitchCompat groupAddSwitch,
      @NonNull SwitchCompat idSwitch, @NonNull SwitchCompat moshengSwitch,
      @NonNull BackTitleBar settingTitleBar, @NonNull SwitchCompat shoujihaoSwitch,
      @NonNull SwitchCompat yanzhengSwitch) {
    this.rootView = rootView;
    this.blackLl = blackLl;
    this.blackTv = blackTv;
    this.groupAddSwitch = groupAddSwitch;
    this.idSwitch = idSwitch;
    this.moshengSwitch = moshengSwitch;
    this.settingTitleBar = settingTitleBar;
    this.shoujihaoSwitch = shoujihaoSwitch;
    this.yanzhengSwitch = yanzhengSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendPermissionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned View is the inflated root and not parent. addView
   * runs only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FriendPermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_permissions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendPermissionsActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.black_ll;
      LinearLayout blackLl = ViewBindings.findChildViewById(rootView, id);
      if (blackLl == null) {
        break missingId;
      }

      id = R.id.black_tv;
      // black_tv must be a Button. A view of another type with this id passes the null check but
      // fails the cast on assignment with ClassCastException.
      Button blackTv = ViewBindings.findChildViewById(rootView, id);
      if (blackTv == null) {
        break missingId;
      }

      id = R.id.group_add_switch;
      SwitchCompat groupAddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupAddSwitch == null) {
        break missingId;
      }

      id = R.id.id_switch;
      SwitchCompat idSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idSwitch == null) {
        break missingId;
      }

      id = R.id.mosheng_switch;
      SwitchCompat moshengSwitch = ViewBindings.findChildViewById(rootView, id);
      if (moshengSwitch == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      // BackTitleBar is a widget from the NetEase Yunxin kit's common UI widgets package. It is
      // looked up like any other child and must exist under the root.
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.shoujihao_switch;
      SwitchCompat shoujihaoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shoujihaoSwitch == null) {
        break missingId;
      }

      id = R.id.yanzheng_switch;
      SwitchCompat yanzhengSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengSwitch == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. This is the only place the root is cast, so
      // a non-LinearLayout root that is also missing a child reports the missing id rather than a
      // cast failure.
      return new FriendPermissionsActivityBinding((LinearLayout) rootView, blackLl, blackTv,
          groupAddSwitch, idSwitch, moshengSwitch, settingTitleBar, shoujihaoSwitch, yanzhengSwitch);
    }
    // id holds the first child id that was not found; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
