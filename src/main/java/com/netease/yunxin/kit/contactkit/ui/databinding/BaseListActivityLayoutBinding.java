/*
 * Binds the list-screen layout whose LinearLayout root holds a title bar, a ContactListView, an
 * empty-state block and three further text views. The inflate overloads create the tree and
 * delegate to bind. bind resolves the seven children in a fixed order and fails on the first one
 * it cannot find.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class BaseListActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView heimindanTv;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvBlackremove;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after all seven lookups have produced non-null views.
   */
  private BaseListActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull TextView emptyTv,
      @NonNull TextView heimindanTv, @NonNull LinearLayout layoutEmpty,
      @NonNull BackTitleBar title, @NonNull TextView tvBlackremove, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.emptyTv = emptyTv;
    this.heimindanTv = heimindanTv;
    this.layoutEmpty = layoutEmpty;
    this.title = title;
    this.tvBlackremove = tvBlackremove;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_list_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are missing. If both heimindan_tv
    // and tv_Tips are absent, id stops at heimindan_tv and the message names only that one.
    missingId: {
      id = R.id.contact_listView;
      // ViewBindings.findChildViewById searches below rootView rather than matching the root
      // itself.
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.heimindan_tv;
      TextView heimindanTv = ViewBindings.findChildViewById(rootView, id);
      if (heimindanTv == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_blackremove;
      TextView tvBlackremove = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackremove == null) {
        break missingId;
      }

      id = R.id.tv_Tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // ClassCastException results if the root passed in is not a LinearLayout.
      return new BaseListActivityLayoutBinding((LinearLayout) rootView, contactListView, emptyTv,
          heimindanTv, layoutEmpty, title, tvBlackremove, tvTips);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
