/*
 * Binds the activity_mine_info layout, whose root is a ConstraintLayout, to typed final fields
 * covering an avatar view, frame rows, images, a LinearLayout and many text views. inflate builds
 * the layout and hands its root to bind, or callers pass an existing root straight to bind. bind
 * fetches twenty-eight descendants by id in declaration order and reuses the root itself as
 * clRoot, so the binding holds twenty-nine views besides rootView. If any lookup returns null, the
 * search stops at once and a NullPointerException names that id. No partial binding is returned.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Same object as clRoot, because bind passes the one root view to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContactAvatarView cavAvatar;

  /**
   * Not looked up by id. It is the root view cast to ConstraintLayout, so anything done through
   * clRoot also acts on rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSexual;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final ImageView ivAccountCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTip;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSexual;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of these final
   * fields holds null.
   */
  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavAvatar, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAccount, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flBirthday, @NonNull FrameLayout flEmail, @NonNull FrameLayout flName,
      @NonNull FrameLayout flPhone, @NonNull FrameLayout flSexual, @NonNull FrameLayout flSign,
      @NonNull ImageView ivAccountCopy, @NonNull ImageView ivBack,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTip, @NonNull TextView tvAvatarTip, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayTip, @NonNull TextView tvEmail, @NonNull TextView tvEmailTip,
      @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvSexual, @NonNull TextView tvSexualTip,
      @NonNull TextView tvSign, @NonNull TextView tvSignTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cavAvatar = cavAvatar;
    this.clRoot = clRoot;
    this.flAccount = flAccount;
    this.flAvatar = flAvatar;
    this.flBirthday = flBirthday;
    this.flEmail = flEmail;
    this.flName = flName;
    this.flPhone = flPhone;
    this.flSexual = flSexual;
    this.flSign = flSign;
    this.ivAccountCopy = ivAccountCopy;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvAvatarTip = tvAvatarTip;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSexual = tvSexual;
    this.tvSexualTip = tvSexualTip;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params for the root.
    // Attaching is done below, so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and the first null breaks out with id still naming it. For
    // example, if flName is missing, the five lookups before it succeed, id stays R.id.flName at
    // the break, and the later lookups never run.
    missingId: {
      id = R.id.cavAvatar;
      // findChildViewById searches the views under rootView. A null result means this id was not
      // found there.
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      // The root doubles as clRoot and is cast without an id lookup, so it cannot trigger the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flBirthday;
      FrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flSexual;
      FrameLayout flSexual = ViewBindings.findChildViewById(rootView, id);
      if (flSexual == null) {
        break missingId;
      }

      id = R.id.flSign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.ivAccountCopy;
      ImageView ivAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCopy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvAvatarTip;
      TextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTip == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTip;
      TextView tvBirthdayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTip == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tvSexual;
      TextView tvSexual = ViewBindings.findChildViewById(rootView, id);
      if (tvSexual == null) {
        break missingId;
      }

      id = R.id.tvSexualTip;
      TextView tvSexualTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualTip == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView again for the private rootView field. The result is the same object already
      // passed as clRoot.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, cavAvatar, clRoot, flAccount,
          flAvatar, flBirthday, flEmail, flName, flPhone, flSexual, flSign, ivAccountCopy, ivBack,
          llUserInfo, tvAccount, tvAccountTip, tvAvatarTip, tvBirthday, tvBirthdayTip, tvEmail,
          tvEmailTip, tvName, tvNameTip, tvPhone, tvPhoneTip, tvSexual, tvSexualTip, tvSign,
          tvSignTip, tvTitle);
    }
    // Converts the failing integer id back to its resource name, so the message identifies which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown from bind or from either inflate
    // overload, so callers that want to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
