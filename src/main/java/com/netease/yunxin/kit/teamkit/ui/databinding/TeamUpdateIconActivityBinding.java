/*
 * Binds the team icon editing screen's layout to typed fields. inflate builds the view tree from
 * team_update_icon_activity, optionally adds it to a parent, and hands the root to bind. bind
 * looks up fourteen child views by id in a fixed order. If all are found, it returns a holder with
 * those views and the ConstraintLayout root; otherwise it throws, naming the first id it could not
 * find. All fields are final, so a binding keeps the same view references for its whole life.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.teamkit.ui.R;

public final class TeamUpdateIconActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg1;

  @NonNull public final View bg2;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to every view it references in
   * the layout.
   */
  @NonNull public final Group groupPrivilege;

  @NonNull public final ImageView ivCamera;

  /**
   * ivDefault1 through ivDefault5 are five separate fields, each filled by its own lookup in bind.
   */
  @NonNull public final ImageView ivDefault1;

  @NonNull public final ImageView ivDefault2;

  @NonNull public final ImageView ivDefault3;

  @NonNull public final ImageView ivDefault4;

  @NonNull public final ImageView ivDefault5;

  /**
   * Declared as ContactAvatarView, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull public final ContactAvatarView ivIcon;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvDefaultIconTip;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TeamUpdateIconActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bg1,
      @NonNull View bg2,
      @NonNull Group groupPrivilege,
      @NonNull ImageView ivCamera,
      @NonNull ImageView ivDefault1,
      @NonNull ImageView ivDefault2,
      @NonNull ImageView ivDefault3,
      @NonNull ImageView ivDefault4,
      @NonNull ImageView ivDefault5,
      @NonNull ContactAvatarView ivIcon,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDefaultIconTip,
      @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.groupPrivilege = groupPrivilege;
    this.ivCamera = ivCamera;
    this.ivDefault1 = ivDefault1;
    this.ivDefault2 = ivDefault2;
    this.ivDefault3 = ivDefault3;
    this.ivDefault4 = ivDefault4;
    this.ivDefault5 = ivDefault5;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvDefaultIconTip = tvDefaultIconTip;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamUpdateIconActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamUpdateIconActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root. Attaching separately means bind always receives the
    // layout's own root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.team_update_icon_activity, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUpdateIconActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the failing id. For example, if bg1 is found but bg2 is not, id equals R.id.bg2
    // when control reaches the code below the block.
    missingId:
    {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.groupPrivilege;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id throws ClassCastException rather than yielding null.
      Group groupPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivilege == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivDefault1;
      ImageView ivDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault1 == null) {
        break missingId;
      }

      id = R.id.ivDefault2;
      ImageView ivDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault2 == null) {
        break missingId;
      }

      id = R.id.ivDefault3;
      ImageView ivDefault3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault3 == null) {
        break missingId;
      }

      id = R.id.ivDefault4;
      ImageView ivDefault4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault4 == null) {
        break missingId;
      }

      id = R.id.ivDefault5;
      ImageView ivDefault5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault5 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ContactAvatarView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDefaultIconTip;
      TextView tvDefaultIconTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultIconTip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires rootView itself to be
      // a ConstraintLayout.
      return new TeamUpdateIconActivityBinding(
          (ConstraintLayout) rootView,
          bg1,
          bg2,
          groupPrivilege,
          ivCamera,
          ivDefault1,
          ivDefault2,
          ivDefault3,
          ivDefault4,
          ivDefault5,
          ivIcon,
          tvCancel,
          tvDefaultIconTip,
          tvSave,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
