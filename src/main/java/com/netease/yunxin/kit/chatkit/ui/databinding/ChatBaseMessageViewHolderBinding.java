package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.ui.widgets.LongClickableFrameLayout;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout messageBottomGroup;

  @NonNull
  public final LongClickableFrameLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final LinearLayout messageTopGroup;

  @NonNull
  public final ContactAvatarView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final ContactAvatarView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final CheckBox rbSelector;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMy;

  @NonNull
  public final TextView tvTimeOther;

  private ChatBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull ImageView ivStatus,
      @NonNull LinearLayout messageBottomGroup, @NonNull LongClickableFrameLayout messageContainer,
      @NonNull ProgressBar messageSending, @NonNull FrameLayout messageStatus,
      @NonNull LinearLayout messageTopGroup, @NonNull ContactAvatarView myAvatar,
      @NonNull TextView myName, @NonNull ContactAvatarView otherUserAvatar,
      @NonNull TextView otherUsername, @NonNull CheckBox rbSelector, @NonNull TextView tvTime,
      @NonNull TextView tvTimeMy, @NonNull TextView tvTimeOther) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.ivStatus = ivStatus;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.messageTopGroup = messageTopGroup;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.rbSelector = rbSelector;
    this.tvTime = tvTime;
    this.tvTimeMy = tvTimeMy;
    this.tvTimeOther = tvTimeOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.messageBottomGroup;
      LinearLayout messageBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomGroup == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LongClickableFrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageSending;
      ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.messageStatus;
      FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.messageTopGroup;
      LinearLayout messageTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTopGroup == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      ContactAvatarView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      ContactAvatarView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.rbSelector;
      CheckBox rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeMy;
      TextView tvTimeMy = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMy == null) {
        break missingId;
      }

      id = R.id.tvTimeOther;
      TextView tvTimeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOther == null) {
        break missingId;
      }

      return new ChatBaseMessageViewHolderBinding((ConstraintLayout) rootView, baseRoot, ivStatus,
          messageBottomGroup, messageContainer, messageSending, messageStatus, messageTopGroup,
          myAvatar, myName, otherUserAvatar, otherUsername, rbSelector, tvTime, tvTimeMy,
          tvTimeOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
