/*
 * Wraps the search-result user row layout and exposes its avatar view and two text views as final
 * fields, each filled once by bind. inflate reads the layout, optionally adds it to a parent, then
 * hands the root to bind. bind looks the children up in a fixed order and throws on the first
 * missing one, so a partly filled binding never exists.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunSearchUserViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only when constructing, after all
   * three children are found, so a wrong root type surfaces as ClassCastException rather than a
   * missing-id message.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ContactAvatarView cavUserIcon;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView nickTv;

  private FunSearchUserViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavUserIcon,
      @NonNull TextView nameTv,
      @NonNull TextView nickTv) {
    this.rootView = rootView;
    this.cavUserIcon = cavUserIcon;
    this.nameTv = nameTv;
    this.nickTv = nickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunSearchUserViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunSearchUserViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is done separately, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fun_search_user_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunSearchUserViewHolderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Lookup order is cavUserIcon, nameTv, nickTv. If nameTv and nickTv were both absent, only
    // nameTv would be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.cavUserIcon;
      ContactAvatarView cavUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavUserIcon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nickTv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      return new FunSearchUserViewHolderBinding((ConstraintLayout) rootView, cavUserIcon, nameTv,
          nickTv);
    }
    // id holds the last id tried, so the message names exactly the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
