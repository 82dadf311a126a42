/*
 * Wraps the dialog_share_business layout. inflate creates the tree, bind resolves seven child
 * views by id in a fixed order, and the resulting holder exposes them as final fields beside its
 * LinearLayout root. The paired fields, cavIcon and cavIcon1, and userNameTv and userNameTv1, are
 * separate views with separate ids, and each one is required. A layout lacking any of them makes
 * bind throw instead of returning a partial holder.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class DialogShareBusinessBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cancelTv;

  @NonNull public final ContactAvatarView cavIcon;

  @NonNull public final ContactAvatarView cavIcon1;

  /**
   * Typed as a plain View, so any widget with the line_v id satisfies the lookup.
   */
  @NonNull public final View lineV;

  @NonNull public final TextView sumbitTv;

  @NonNull public final TextView userNameTv;

  @NonNull public final TextView userNameTv1;

  private DialogShareBusinessBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView cancelTv,
      @NonNull ContactAvatarView cavIcon,
      @NonNull ContactAvatarView cavIcon1,
      @NonNull View lineV,
      @NonNull TextView sumbitTv,
      @NonNull TextView userNameTv,
      @NonNull TextView userNameTv1) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cavIcon = cavIcon;
    this.cavIcon1 = cavIcon1;
    this.lineV = lineV;
    this.sumbitTv = sumbitTv;
    this.userNameTv = userNameTv;
    this.userNameTv1 = userNameTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's own root, then adds it to parent
    // only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in field order and stop at the first null. The id left in id is the
    // one reported, so if both cavIcon1 and sumbit_tv are missing, only cavIcon1 is named.
    missingId:
    {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.cavIcon1;
      ContactAvatarView cavIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon1 == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = ViewBindings.findChildViewById(rootView, id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.sumbit_tv;
      TextView sumbitTv = ViewBindings.findChildViewById(rootView, id);
      if (sumbitTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv1;
      TextView userNameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv1 == null) {
        break missingId;
      }

      return new DialogShareBusinessBinding(
          (LinearLayout) rootView,
          cancelTv,
          cavIcon,
          cavIcon1,
          lineV,
          sumbitTv,
          userNameTv,
          userNameTv1);
    }
    // getResourceName turns the int id into its package:type/entry name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
