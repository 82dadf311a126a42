/*
 * Binds the verification list row layout: an avatar, a result icon, the operate, verify and
 * verify-result containers, and six text views under a ConstraintLayout root. inflate inflates
 * without attaching, adds the root to the parent only when asked, and calls bind. bind checks
 * eleven child ids in a fixed order and throws with the first missing one's resource name. The
 * root is stored twice, privately as rootLayout for getRoot and publicly as rootView, so both
 * refer to one object.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class VerifyListViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final ImageView ivVerifyResult;

  @NonNull
  public final LinearLayout llyOperate;

  @NonNull
  public final LinearLayout llyVerify;

  @NonNull
  public final LinearLayout llyVerifyResult;

  /**
   * Holds the root, not a child, so any change made through it changes the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvVerifyResult;

  @NonNull
  public final TextView unreadTv;

  /**
   * Argument order matters. rootView is the seventh parameter, and both ConstraintLayout
   * parameters receive the root from bind. The six TextView parameters must match the order of the
   * call at the end of bind.
   */
  private VerifyListViewHolderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ContactAvatarView avatarView, @NonNull ImageView ivVerifyResult,
      @NonNull LinearLayout llyOperate, @NonNull LinearLayout llyVerify,
      @NonNull LinearLayout llyVerifyResult, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccept, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvReject, @NonNull TextView tvVerifyResult, @NonNull TextView unreadTv) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.ivVerifyResult = ivVerifyResult;
    this.llyOperate = llyOperate;
    this.llyVerify = llyVerify;
    this.llyVerifyResult = llyVerifyResult;
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvVerifyResult = tvVerifyResult;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_list_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyListViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if lly_verify is present but tv_reject and
    // unread_tv are both missing, the break happens at tv_reject and only that name appears in the
    // message.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_verify_result;
      ImageView ivVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyResult == null) {
        break missingId;
      }

      id = R.id.lly_operate;
      LinearLayout llyOperate = ViewBindings.findChildViewById(rootView, id);
      if (llyOperate == null) {
        break missingId;
      }

      id = R.id.lly_verify;
      LinearLayout llyVerify = ViewBindings.findChildViewById(rootView, id);
      if (llyVerify == null) {
        break missingId;
      }

      id = R.id.lly_verify_result;
      LinearLayout llyVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (llyVerifyResult == null) {
        break missingId;
      }

      // This cast sits between the container lookups and the text lookups. A root of another type
      // therefore throws ClassCastException before tv_accept and the later ids are checked, even
      // if some of them are missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_verify_result;
      TextView tvVerifyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyResult == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // The root is cast again here for rootLayout. By this point the earlier cast has already
      // confirmed its type.
      return new VerifyListViewHolderBinding((ConstraintLayout) rootView, avatarView, ivVerifyResult,
          llyOperate, llyVerify, llyVerifyResult, rootView2, tvAccept, tvAction, tvName, tvReject,
          tvVerifyResult, unreadTv);
    }
    // Reached only through a break, so id holds the first absent view's id and getResourceName
    // yields its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
