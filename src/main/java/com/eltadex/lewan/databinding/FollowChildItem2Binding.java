/*
 * Gives typed access to the views of the follow_child_item2 layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * eleven child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any required child is absent, bind stops at the first one missing and throws
 * instead of returning a partly filled object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * A view Binding object for the root view {@link android.widget.RelativeLayout RelativeLayout}.
 *
 * Binds the layout 'follow_child_item2'.
 **/
public final class FollowChildItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this field always refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout bigLy;

  @NonNull
  public final TextView draftTv;

  @NonNull
  public final LinearLayout itemChatdraftLl;

  @NonNull
  public final TextView itemChatdraftTv;

  @NonNull
  public final TextView itemMsgTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTitleAlias;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ContactAvatarView logoIv;

  @NonNull
  public final LinearLayout midLy;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FollowChildItem2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigLy,
      @NonNull TextView draftTv, @NonNull LinearLayout itemChatdraftLl,
      @NonNull TextView itemChatdraftTv, @NonNull TextView itemMsgTv, @NonNull TextView itemTimeTv,
      @NonNull TextView itemTitleAlias, @NonNull TextView itemTitleTv, @NonNull LinearLayout llName,
      @NonNull ContactAvatarView logoIv, @NonNull LinearLayout midLy,
      @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.bigLy = bigLy;
    this.draftTv = draftTv;
    this.itemChatdraftLl = itemChatdraftLl;
    this.itemChatdraftTv = itemChatdraftTv;
    this.itemMsgTv = itemMsgTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTitleAlias = itemTitleAlias;
    this.itemTitleTv = itemTitleTv;
    this.llName = llName;
    this.logoIv = logoIv;
    this.midLy = midLy;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FollowChildItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.follow_child_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FollowChildItem2Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the block it holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout bigLy = (RelativeLayout) rootView;

      id = R.id.draftTv;
      // findChildViewById returns null when no view under rootView has this id. A non-null result
      // is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException.
      TextView draftTv = ViewBindings.findChildViewById(rootView, id);
      if (draftTv == null) {
        break missingId;
      }

      id = R.id.item_chatdraft_ll;
      LinearLayout itemChatdraftLl = ViewBindings.findChildViewById(rootView, id);
      if (itemChatdraftLl == null) {
        break missingId;
      }

      id = R.id.item_chatdraft_tv;
      TextView itemChatdraftTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatdraftTv == null) {
        break missingId;
      }

      id = R.id.item_msg_tv;
      TextView itemMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_title_alias;
      TextView itemTitleAlias = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleAlias == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ContactAvatarView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.mid_ly;
      LinearLayout midLy = ViewBindings.findChildViewById(rootView, id);
      if (midLy == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      return new FollowChildItem2Binding((RelativeLayout) rootView, bigLy, draftTv, itemChatdraftLl,
          itemChatdraftTv, itemMsgTv, itemTimeTv, itemTitleAlias, itemTitleTv, llName, logoIv,
          midLy, unreadTv);
    }
    // Turns the numeric id into its package:type/entry resource name. For example, if item_msg_tv
    // is absent, the first four lookups succeed and id still holds R.id.item_msg_tv. The message
    // then ends with id/item_msg_tv, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
