/*
 * Binds the fun_conversation_view_holder layout, a FrameLayout root, to seventeen typed fields.
 * Sixteen of them are child views looked up by id. inflate builds the tree detached, optionally
 * adds it to parent, and passes it to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one absent. rootLayout is not looked up: it is the root
 * itself, so getRoot() and rootLayout return the same FrameLayout.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;

public final class FunConversationViewHolderBinding implements ViewBinding {

  /**
   * Returned by getRoot(); holds the same object as the public rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final TextView aliasTv;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView draftTv;

  @NonNull
  public final TextView draftTvContent;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Not a child view: bind fills it with the root cast to FrameLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvMyteamtype;

  @NonNull
  public final TextView unreadTv;

  /**
   * Declared as plain View, so any element carrying view_selectorclick is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View viewSelectorclick;

  /**
   * Receives the root twice, as rootView and rootLayout; bind passes the same object for both.
   */
  private FunConversationViewHolderBinding(@NonNull FrameLayout rootView, @NonNull TextView aitTv,
      @NonNull TextView aliasTv, @NonNull ContactAvatarView avatarView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView draftTv,
      @NonNull TextView draftTvContent, @NonNull AppCompatImageView ivSelector,
      @NonNull LinearLayout llName, @NonNull LinearLayout messageLayout,
      @NonNull TextView messageTv, @NonNull ImageView muteIv, @NonNull TextView nameTv,
      @NonNull FrameLayout rootLayout, @NonNull TextView timeTv, @NonNull TextView tvMyteamtype,
      @NonNull TextView unreadTv, @NonNull View viewSelectorclick) {
    this.rootView = rootView;
    this.aitTv = aitTv;
    this.aliasTv = aliasTv;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.draftTv = draftTv;
    this.draftTvContent = draftTvContent;
    this.ivSelector = ivSelector;
    this.llName = llName;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.tvMyteamtype = tvMyteamtype;
    this.unreadTv = unreadTv;
    this.viewSelectorclick = viewSelectorclick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunConversationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here, and attaching goes through addView so
    // root stays the inflated FrameLayout. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fun_conversation_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunConversationViewHolderBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the exception after a break reports the right id.
    int id;
    missingId: {
      id = R.id.aitTv;
      // Each result is assigned to a typed local, so a view found under the id but of another
      // class throws ClassCastException here instead of taking the missing-id path.
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.aliasTv;
      TextView aliasTv = ViewBindings.findChildViewById(rootView, id);
      if (aliasTv == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.draftTv;
      TextView draftTv = ViewBindings.findChildViewById(rootView, id);
      if (draftTv == null) {
        break missingId;
      }

      id = R.id.draftTvContent;
      TextView draftTvContent = ViewBindings.findChildViewById(rootView, id);
      if (draftTvContent == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before timeTv and the later ids are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_myteamtype;
      TextView tvMyteamtype = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamtype == null) {
        break missingId;
      }

      // Example: if every id through tv_myteamtype resolves but unreadTv does not, the break
      // leaves id at R.id.unreadTv and view_selectorclick is never searched.
      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.view_selectorclick;
      View viewSelectorclick = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectorclick == null) {
        break missingId;
      }

      return new FunConversationViewHolderBinding((FrameLayout) rootView, aitTv, aliasTv,
          avatarView, contentLayout, draftTv, draftTvContent, ivSelector, llName, messageLayout,
          messageTv, muteIv, nameTv, rootLayout, timeTv, tvMyteamtype, unreadTv, viewSelectorclick);
    }
    // Only a break reaches here; the readable name of the last id tried becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
