/*
 * Connects the chat_his_child_item layout to code, holding its RelativeLayout root twice, as
 * rootView and as bigLy, plus two required children found by id, item_civ and video_tag_iv. bind
 * throws a NullPointerException naming whichever of the two is absent first.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

public final class ChatHisChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set in bind by casting the root itself, so it is the same view getRoot returns and is never
   * missing.
   */
  @NonNull
  public final RelativeLayout bigLy;

  @NonNull
  public final CircleImageView itemCiv;

  @NonNull
  public final ImageView videoTagIv;

  private ChatHisChildItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigLy,
      @NonNull CircleImageView itemCiv, @NonNull ImageView videoTagIv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.itemCiv = itemCiv;
    this.videoTagIv = videoTagIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHisChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHisChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; the addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_his_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHisChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails at this cast before item_civ is looked up.
      RelativeLayout bigLy = (RelativeLayout) rootView;

      id = R.id.item_civ;
      CircleImageView itemCiv = ViewBindings.findChildViewById(rootView, id);
      if (itemCiv == null) {
        break missingId;
      }

      id = R.id.video_tag_iv;
      ImageView videoTagIv = ViewBindings.findChildViewById(rootView, id);
      if (videoTagIv == null) {
        break missingId;
      }

      return new ChatHisChildItemBinding((RelativeLayout) rootView, bigLy, itemCiv, videoTagIv);
    }
    // id still names the lookup that returned null, for example video_tag_iv when item_civ was
    // found but video_tag_iv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
