/*
 * Binds the dialog_permission_explain layout, a ConstraintLayout root with two TextViews,
 * tv_permissiontitle and tv_permissioncontent. inflate produces the tree and passes it to bind.
 * bind looks up the content view first, then the title, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class DialogPermissionExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPermissioncontent;

  @NonNull
  public final TextView tvPermissiontitle;

  private DialogPermissionExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPermissioncontent, @NonNull TextView tvPermissiontitle) {
    this.rootView = rootView;
    this.tvPermissioncontent = tvPermissioncontent;
    this.tvPermissiontitle = tvPermissiontitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the root itself comes back; if the caller wants it
    // attached, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title, so if both are missing the message names
    // tv_permissioncontent only.
    missingId: {
      id = R.id.tv_permissioncontent;
      TextView tvPermissioncontent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissioncontent == null) {
        break missingId;
      }

      id = R.id.tv_permissiontitle;
      TextView tvPermissiontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissiontitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Both remaining arguments are TextViews, so
      // their order must match the constructor's or the content and title fields would be swapped.
      return new DialogPermissionExplainBinding((ConstraintLayout) rootView, tvPermissioncontent,
          tvPermissiontitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
