/*
 * Binds the text message layout: a FrameLayout root holding a text view and an image view that
 * sits beside it for animated content. Either inflate overload builds the tree and passes its root
 * to bind. bind finds both children by id and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView messageTextGif;

  private FunChatMessageTextViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText, @NonNull ImageView messageTextGif) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.messageTextGif = messageTextGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the FrameLayout root while still taking layout params from the
    // parent. The parent is attached separately below so that bind gets that root.
    View root = inflater.inflate(R.layout.fun_chat_message_text_view_holder, parent, false);
    // A true attachToParent with a null parent would fail on addView, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageTextViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // messageText is checked before messageTextGif. If messageText is missing, the check stops
      // there and messageTextGif is never looked up.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTextGif;
      ImageView messageTextGif = ViewBindings.findChildViewById(rootView, id);
      if (messageTextGif == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new FunChatMessageTextViewHolderBinding((FrameLayout) rootView, messageText,
          messageTextGif);
    }
    // id holds the lookup that failed. For example, if only messageTextGif is absent, the message
    // names messageTextGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
