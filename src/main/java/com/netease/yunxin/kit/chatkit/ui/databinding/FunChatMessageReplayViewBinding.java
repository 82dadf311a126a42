/*
 * Binds a layout that consists of a single TextView, so tvReply and the root are the same view.
 * bind performs no child lookup; it only checks for null and casts the root.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageReplayViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root TextView itself, not a child of it.
   */
  @NonNull
  public final TextView tvReply;

  private FunChatMessageReplayViewBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated TextView itself is what bind receives.
    View root = inflater.inflate(R.layout.fun_chat_message_replay_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageReplayViewBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would be stored in both
    // fields. This makes the failure happen right away instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, the cast throws ClassCastException here.
    return new FunChatMessageReplayViewBinding((TextView) rootView, (TextView) rootView);
  }
}
