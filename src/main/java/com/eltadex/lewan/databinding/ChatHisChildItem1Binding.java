/*
 * Connects the chat_his_child_item1 layout to code, with a ConstraintLayout root and seven
 * required children found by id, including a CircleImageView and a ContactAvatarView. The root is
 * exposed twice, through getRoot and through bigLy, which bind fills by casting the root itself
 * rather than by an id lookup. Binding runs inflate, then bind, then the private constructor, and
 * stops at the first absent child with a NullPointerException naming it.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ChatHisChildItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout bigLy;

  @NonNull
  public final CircleImageView itemCiv;

  @NonNull
  public final ImageView itemIvSelector;

  @NonNull
  public final ConstraintLayout itemLink;

  /**
   * Declared as ContactAvatarView, so the view under iv_link must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactAvatarView ivLink;

  @NonNull
  public final TextView timelinkTv;

  @NonNull
  public final TextView titlelinkTv;

  @NonNull
  public final ImageView videoTagIv;

  private ChatHisChildItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bigLy, @NonNull CircleImageView itemCiv,
      @NonNull ImageView itemIvSelector, @NonNull ConstraintLayout itemLink,
      @NonNull ContactAvatarView ivLink, @NonNull TextView timelinkTv, @NonNull TextView titlelinkTv,
      @NonNull ImageView videoTagIv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemCiv = itemCiv;
    this.itemIvSelector = itemIvSelector;
    this.itemLink = itemLink;
    this.ivLink = ivLink;
    this.timelinkTv = timelinkTv;
    this.titlelinkTv = titlelinkTv;
    this.videoTagIv = videoTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHisChildItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHisChildItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams for the root; attachToParent true relies on the addView
    // below, and so on parent being non-null.
    View root = inflater.inflate(R.layout.chat_his_child_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHisChildItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Assigned before the first id is set, so if the root is not a ConstraintLayout the
      // ClassCastException comes here, ahead of any missing-view check.
      ConstraintLayout bigLy = (ConstraintLayout) rootView;

      // From here the lookups run in field order; if item_link and video_tag_iv were both missing,
      // the error would name item_link.
      id = R.id.item_civ;
      CircleImageView itemCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemCiv == null) {
        break missingId;
      }

      id = R.id.item_iv_selector;
      ImageView itemIvSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelector == null) {
        break missingId;
      }

      id = R.id.item_link;
      ConstraintLayout itemLink = ViewBindings.findChildViewById(rootView, id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ContactAvatarView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.timelink_tv;
      TextView timelinkTv = ViewBindings.findChildViewById(rootView, id);
      if (timelinkTv == null) {
        break missingId;
      }

      id = R.id.titlelink_tv;
      TextView titlelinkTv = ViewBindings.findChildViewById(rootView, id);
      if (titlelinkTv == null) {
        break missingId;
      }

      id = R.id.video_tag_iv;
      ImageView videoTagIv = ViewBindings.findChildViewById(rootView, id);
      if (videoTagIv == null) {
        break missingId;
      }

      return new ChatHisChildItem1Binding((ConstraintLayout) rootView, bigLy, itemCiv,
          itemIvSelector, itemLink, ivLink, timelinkTv, titlelinkTv, videoTagIv);
    }
    // Only reached by a break; id is the view that came back null, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
