/*
 * Binds the message-tip layout: inflate loads the layout resource and passes its root to bind,
 * which finds the messageTipText child and stores it with the root so callers can set the tip text
 * directly. A missing child makes bind throw a NullPointerException naming its id, and the root
 * must be a FrameLayout.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the message tip layout provided in the module.
 * */
public final class NormalChatMessageTipViewHolderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  @NonNull public final TextView messageTipText;

  /**
   * Called only from bind, which passes views already checked for null.
   */
  private NormalChatMessageTipViewHolderBinding(FrameLayout rootView, TextView messageTipText) {
    this.rootView = rootView;
    this.messageTipText = messageTipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root; attaching is done below so bind receives the root, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_chat_message_tip_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageTipViewHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId:
    {
      id = R.id.messageTipText;
      TextView messageTipText = ViewBindings.findChildViewById(rootView, id);
      if (messageTipText == null) {
        break missingId;
      }

      // A non-FrameLayout root throws ClassCastException at this cast.
      return new NormalChatMessageTipViewHolderBinding((FrameLayout) rootView, messageTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
