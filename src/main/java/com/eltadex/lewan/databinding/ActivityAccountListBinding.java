/*
 * Binds the account list layout, a LinearLayout root holding a BackTitleBar and a RecyclerView, to
 * typed fields. Both inflate methods inflate the layout and hand its root to bind, which resolves
 * the two children by id and throws, naming the first id it cannot find.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final RecyclerView recycler;

  private ActivityAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent is used twice, for layout params during inflation and as
   * the target of addView, so it must not be null.
   */
  @NonNull
  public static ActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title bar is checked before the list, so if both are absent the exception names the
      // title bar id.
      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root of another type fails here with
      // ClassCastException.
      return new ActivityAccountListBinding((LinearLayout) rootView, contactListActivityTitleBar,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
