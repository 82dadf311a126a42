/*
 * Binds the team nickname editing layout to typed fields. inflate builds
 * team_update_nickname_activity, optionally attaches it, and hands the root to bind. bind finds
 * seven child views by id in order. It returns a holder with those views and the ConstraintLayout
 * root, or throws naming the first id it could not find. Every field is final and set once in the
 * private constructor.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.teamkit.ui.R;

public final class TeamUpdateNicknameActivityBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View bg;

  /**
   * The view with id etNickname must be an EditText or a subclass, since bind assigns the lookup
   * result to this type.
   */
  @NonNull public final EditText etNickname;

  @NonNull public final ImageView ivClear;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvFlag;

  @NonNull public final TextView tvSave;

  @NonNull public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has been checked for null.
   */
  private TeamUpdateNicknameActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bg,
      @NonNull EditText etNickname,
      @NonNull ImageView ivClear,
      @NonNull TextView tvCancel,
      @NonNull TextView tvFlag,
      @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.etNickname = etNickname;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvFlag = tvFlag;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamUpdateNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamUpdateNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own view; it is added to the
    // parent below when requested. A non-null parent still shapes the root's layout params here.
    View root = inflater.inflate(R.layout.team_update_nickname_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUpdateNicknameActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, with id still holding the failing id.
    // For example, if bg is found and etNickname is not, the message names etNickname.
    missingId:
    {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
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

      // Runs only when all seven views were found. The cast needs rootView to be a
      // ConstraintLayout.
      return new TeamUpdateNicknameActivityBinding(
          (ConstraintLayout) rootView, bg, etNickname, ivClear, tvCancel, tvFlag, tvSave, tvTitle);
    }
    // The numeric id becomes a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
