/*
 * Binds the file-message layout: inflate loads the layout resource and passes its root to bind,
 * which looks up seven child views by id and hands them, with the root, to the private
 * constructor. Each public field is set once and holds a view of the inflated layout, so callers
 * reach the name, size, type icon, placeholder and progress views without repeated lookups. bind
 * throws a NullPointerException that names the first missing id, and the root must be a
 * ConstraintLayout for the cast to pass.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

/** A view binding class for the file message layout provided in the module. */
public final class NormalChatMessageFileViewHolderBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView displayName;

  @NonNull public final TextView displaySize;

  @NonNull public final FrameLayout fileProgressFl;

  @NonNull public final ImageView fileTypeIv;

  @NonNull public final Placeholder placeHolder;

  @NonNull public final CircularProgressIndicator progressBar;

  @NonNull public final AppCompatImageView progressBarInsideIcon;

  private NormalChatMessageFileViewHolderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView displayName,
      @NonNull TextView displaySize,
      @NonNull FrameLayout fileProgressFl,
      @NonNull ImageView fileTypeIv,
      @NonNull Placeholder placeHolder,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView progressBarInsideIcon) {
    this.rootView = rootView;
    this.displayName = displayName;
    this.displaySize = displaySize;
    this.fileProgressFl = fileProgressFl;
    this.fileTypeIv = fileTypeIv;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static NormalChatMessageFileViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageFileViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while a non-null parent still
    // supplies layout params; attaching is done by hand below so bind always receives the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.normal_chat_message_file_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and the first one not found stops the lookup, so with
   * display_name present but display_size absent the error names display_size and no later ids are
   * checked.
   */
  @NonNull
  public static NormalChatMessageFileViewHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId:
    {
      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.display_size;
      TextView displaySize = ViewBindings.findChildViewById(rootView, id);
      if (displaySize == null) {
        break missingId;
      }

      id = R.id.file_progress_fl;
      FrameLayout fileProgressFl = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressFl == null) {
        break missingId;
      }

      id = R.id.file_type_iv;
      ImageView fileTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIv == null) {
        break missingId;
      }

      id = R.id.place_holder;
      Placeholder placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_inside_icon;
      AppCompatImageView progressBarInsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NormalChatMessageFileViewHolderBinding(
          (ConstraintLayout) rootView,
          displayName,
          displaySize,
          fileProgressFl,
          fileTypeIv,
          placeHolder,
          progressBar,
          progressBarInsideIcon);
    }
    // Reached only through a break, with id still holding the id that failed; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
