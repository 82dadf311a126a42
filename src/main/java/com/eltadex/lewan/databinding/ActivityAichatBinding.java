/*
 * Binds the four child views of the activity_aichat layout to fields. inflate creates the view
 * tree and passes its root to bind. bind returns an instance only if the input field, bottom
 * layout, recycler and title bar are all found, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityAichatBinding implements ViewBinding {
  /**
   * The root handed to bind, which must be a ConstraintLayout for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInputchat;

  @NonNull
  public final LinearLayout layoutAichatbottom;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final BackTitleBar titlebarAichat;

  private ActivityAichatBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInputchat, @NonNull LinearLayout layoutAichatbottom,
      @NonNull RecyclerView recyclerChat, @NonNull BackTitleBar titlebarAichat) {
    this.rootView = rootView;
    this.editInputchat = editInputchat;
    this.layoutAichatbottom = layoutAichatbottom;
    this.recyclerChat = recyclerChat;
    this.titlebarAichat = titlebarAichat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. parent is
    // only used for layout params.
    View root = inflater.inflate(R.layout.activity_aichat, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four views in field order, so if several are absent, edit_inputchat is reported
   * before the later ones.
   */
  @NonNull
  public static ActivityAichatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_inputchat;
      EditText editInputchat = ViewBindings.findChildViewById(rootView, id);
      if (editInputchat == null) {
        break missingId;
      }

      id = R.id.layout_aichatbottom;
      LinearLayout layoutAichatbottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAichatbottom == null) {
        break missingId;
      }

      id = R.id.recycler_chat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.titlebar_aichat;
      BackTitleBar titlebarAichat = ViewBindings.findChildViewById(rootView, id);
      if (titlebarAichat == null) {
        break missingId;
      }

      // All four lookups succeeded here, so every field of the new instance is non-null.
      return new ActivityAichatBinding((ConstraintLayout) rootView, editInputchat,
          layoutAichatbottom, recyclerChat, titlebarAichat);
    }
    // Names the missing view by its full resource name, such as one ending in id/recycler_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
