/*
 * Wraps the dialog_select_photos_share layout in a typed holder. inflate builds the view tree,
 * bind looks up its four required children by id and hands them to the private constructor, and
 * getRoot returns the LinearLayout at the top. Every holder comes out of bind, so a built holder
 * never holds a null child. A missing child fails fast, with its resource name in the message.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class DialogSelectPhotosShareBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivDialogClose;

  @NonNull public final RecyclerView recyclerMyalbums;

  @NonNull public final TextView tvDialogMove;

  @NonNull public final TextView tvTitle;

  private DialogSelectPhotosShareBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView recyclerMyalbums,
      @NonNull TextView tvDialogMove,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.recyclerMyalbums = recyclerMyalbums;
    this.tvDialogMove = tvDialogMove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotosShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotosShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but it returns the
    // new root rather than parent, which is the view bind needs. Attaching is then done by hand. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_photos_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotosShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that failed. If
    // tv_dialog_move is absent, the first two lookups pass and the exception names tv_dialog_move,
    // never tv_title.
    missingId:
    {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.recycler_myalbums;
      RecyclerView recyclerMyalbums = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyalbums == null) {
        break missingId;
      }

      id = R.id.tv_dialog_move;
      TextView tvDialogMove = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectPhotosShareBinding(
          (LinearLayout) rootView, ivDialogClose, recyclerMyalbums, tvDialogMove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
