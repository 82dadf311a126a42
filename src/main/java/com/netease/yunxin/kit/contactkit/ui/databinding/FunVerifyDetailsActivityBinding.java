/*
 * Wraps the verification-detail screen layout: an avatar, a back title bar and six text views. The
 * root also carries its own id, so it is exposed as a public field as well as through getRoot.
 * inflate reads the layout, optionally attaches it, and calls bind. bind casts the root early,
 * then resolves the children in order and throws on the first one absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunVerifyDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same ConstraintLayout instance as the public rootView field,
   * because bind passes the cast root into both slots.
   */
  @NonNull private final ConstraintLayout rootView_;

  @NonNull public final ContactAvatarView avatarView;

  /**
   * Public reference to the screen's root view, identical to rootView_.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final BackTitleBar titleBarView;

  @NonNull public final TextView tvAction;

  @NonNull public final TextView tvAgree;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvVerifymsg;

  @NonNull public final TextView tvVerifytitle;

  @NonNull public final TextView unreadTv;

  /**
   * The two root parameters sit first and third. bind fills both with the same cast view, so
   * swapping them has no effect, but the other arguments must keep their positions.
   */
  private FunVerifyDetailsActivityBinding(
      @NonNull ConstraintLayout rootView_,
      @NonNull ContactAvatarView avatarView,
      @NonNull ConstraintLayout rootView,
      @NonNull BackTitleBar titleBarView,
      @NonNull TextView tvAction,
      @NonNull TextView tvAgree,
      @NonNull TextView tvName,
      @NonNull TextView tvVerifymsg,
      @NonNull TextView tvVerifytitle,
      @NonNull TextView unreadTv) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvAction = tvAction;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvVerifymsg = tvVerifymsg;
    this.tvVerifytitle = tvVerifytitle;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FunVerifyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunVerifyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false gives the root the parent's layout params. The
    // explicit addView below runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fun_verify_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunVerifyDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast comes right after the avatar lookup. A non-ConstraintLayout root throws
      // ClassCastException once the avatar alone has been found, before titleBarView is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleBarView;
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verifymsg;
      TextView tvVerifymsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifymsg == null) {
        break missingId;
      }

      id = R.id.tv_verifytitle;
      TextView tvVerifytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifytitle == null) {
        break missingId;
      }

      // unread_tv is looked up last, so a layout missing only this view fails after seven
      // successful lookups.
      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, filling both root fields.
      return new FunVerifyDetailsActivityBinding((ConstraintLayout) rootView, avatarView, rootView_,
          titleBarView, tvAction, tvAgree, tvName, tvVerifymsg, tvVerifytitle, unreadTv);
    }
    // Example: if tv_verifymsg is absent, id still equals R.id.tv_verifymsg and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
