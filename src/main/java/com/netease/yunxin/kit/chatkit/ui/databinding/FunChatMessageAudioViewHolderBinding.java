/*
 * Wraps the audio message layout and exposes animation, ivPlay, tvTime and unreadDot as typed
 * fields. Its RelativeLayout root also serves as the container field. bind checks the four
 * children by id in order and throws with the resource name of the first one missing.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageAudioViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animation;

  /**
   * This is the same object as rootView: bind stores the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View unreadDot;

  private FunChatMessageAudioViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animation, @NonNull RelativeLayout container, @NonNull ImageView ivPlay,
      @NonNull TextView tvTime, @NonNull View unreadDot) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.ivPlay = ivPlay;
    this.tvTime = tvTime;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent resolve layout params only. The root is added by hand when
    // attachToParent is true, and that fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fun_chat_message_audio_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageAudioViewHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.animation;
      LinearLayout animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. A root that is not
      // a RelativeLayout throws ClassCastException here, before ivPlay is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      // The field is typed as plain View, so a view of any class with id unread_dot passes.
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      return new FunChatMessageAudioViewHolderBinding((RelativeLayout) rootView, animation,
          container, ivPlay, tvTime, unreadDot);
    }
    // id is never set for container, so the error message can only name one of the four ids that
    // were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
