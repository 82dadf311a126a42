/*
 * Gives typed access to ivDialogClose, recyclerMyalbums and tvDialogMove in the
 * dialog_select_photos_move layout, along with its LinearLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind, which can also wrap a root inflated elsewhere.
 * bind returns a binding only if all three views are found; otherwise it throws, naming the first
 * missing id.
 */
package com.eltadex.lewan.databinding;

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

import com.eltadex.lewan.R;

public final class DialogSelectPhotosMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView recyclerMyalbums;

  @NonNull
  public final TextView tvDialogMove;

  private DialogSelectPhotosMoveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView recyclerMyalbums,
      @NonNull TextView tvDialogMove) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.recyclerMyalbums = recyclerMyalbums;
    this.tvDialogMove = tvDialogMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotosMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotosMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, which needs a non-null parent whenever it is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_photos_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotosMoveBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown rather than the missing-id error.
      return new DialogSelectPhotosMoveBinding((LinearLayout) rootView, ivDialogClose,
          recyclerMyalbums, tvDialogMove);
    }
    // For example, if only tv_dialog_move is absent, both earlier lookups pass and the message
    // names that id in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
