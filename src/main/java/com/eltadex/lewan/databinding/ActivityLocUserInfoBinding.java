/*
 * Collects typed references to the views of the activity_loc_user_info layout, whose root must be
 * a LinearLayout, so screen code can read and update them through fields. A holder comes from
 * inflate, which builds the tree and forwards its root, or from bind on an existing tree. bind
 * resolves thirty-one child IDs one after another and only then calls the private constructor.
 * Because construction happens only after every lookup succeeds, no field of a built holder is
 * null, and a layout lacking any of these IDs makes bind throw.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityLocUserInfoBinding implements ViewBinding {
  /**
   * Private root of the tree; callers get it through getRoot, which the override's covariant
   * return types as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the AndroidX CardView library, so the layout must use that class for card_view for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContactAvatarView cavAvatar;

  /**
   * Bound by ID like the other children; bind never checks where it sits in the tree, only that
   * some descendant of the root carries cl_root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout editheadFy;

  @NonNull
  public final TextView editheadTv;

  @NonNull
  public final FrameLayout flAccount;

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
  public final FrameLayout flidAddFy;

  /**
   * A SwitchCompat, so its checked state is read and changed through the CompoundButton API on
   * this field.
   */
  @NonNull
  public final SwitchCompat flidAddSc;

  @NonNull
  public final ImageView forbgIv;

  /**
   * Typed as TextView, not ImageView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView ivAccountCopy;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final FrameLayout qrcodeFy;

  @NonNull
  public final TextView qrcodeTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final TextView tvAccountTip;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSexual;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvidAddTip;

  /**
   * Called only from bind with views already found and type-checked; it stores each argument
   * unchanged and does no lookups or validation of its own.
   */
  private ActivityLocUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ContactAvatarView cavAvatar, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout editheadFy, @NonNull TextView editheadTv,
      @NonNull FrameLayout flAccount, @NonNull FrameLayout flBirthday,
      @NonNull FrameLayout flEmail, @NonNull FrameLayout flName, @NonNull FrameLayout flPhone,
      @NonNull FrameLayout flSexual, @NonNull FrameLayout flSign, @NonNull FrameLayout flidAddFy,
      @NonNull SwitchCompat flidAddSc, @NonNull ImageView forbgIv, @NonNull TextView ivAccountCopy,
      @NonNull LinearLayout llUserInfo, @NonNull FrameLayout qrcodeFy, @NonNull TextView qrcodeTv,
      @NonNull BackTitleBar settingTitleBar, @NonNull TextView tvAccountTip,
      @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTip, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTip, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSexual, @NonNull TextView tvSexualTip, @NonNull TextView tvSign,
      @NonNull TextView tvidAddTip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cavAvatar = cavAvatar;
    this.clRoot = clRoot;
    this.editheadFy = editheadFy;
    this.editheadTv = editheadTv;
    this.flAccount = flAccount;
    this.flBirthday = flBirthday;
    this.flEmail = flEmail;
    this.flName = flName;
    this.flPhone = flPhone;
    this.flSexual = flSexual;
    this.flSign = flSign;
    this.flidAddFy = flidAddFy;
    this.flidAddSc = flidAddSc;
    this.forbgIv = forbgIv;
    this.ivAccountCopy = ivAccountCopy;
    this.llUserInfo = llUserInfo;
    this.qrcodeFy = qrcodeFy;
    this.qrcodeTv = qrcodeTv;
    this.settingTitleBar = settingTitleBar;
    this.tvAccountTip = tvAccountTip;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSexual = tvSexual;
    this.tvSexualTip = tvSexualTip;
    this.tvSign = tvSign;
    this.tvidAddTip = tvidAddTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; the holder never swaps its root.
    return rootView;
  }

  @NonNull
  public static ActivityLocUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attach, which leaves the root detached and
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than
    // parent; parent is still used to build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_loc_user_info, parent, false);
    // The root is added by hand here, so attachToParent true with a null parent fails on this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a required view is missing the exception propagates with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is left unchanged on failure so the error path
    // can name that view.
    int id;
    // A labelled block that gives all thirty-one failure checks a single exit: any null breaks out
    // to the code after the block, which throws.
    missingId: {
      id = R.id.card_view;
      // findChildViewById walks the children of rootView and their subtrees rather than matching
      // rootView itself, and returns null when no view has the ID; the assignment casts the result
      // to CardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cavAvatar;
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.edithead_fy;
      FrameLayout editheadFy = ViewBindings.findChildViewById(rootView, id);
      if (editheadFy == null) {
        break missingId;
      }

      id = R.id.edithead_tv;
      TextView editheadTv = ViewBindings.findChildViewById(rootView, id);
      if (editheadTv == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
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

      id = R.id.flid_add_fy;
      FrameLayout flidAddFy = ViewBindings.findChildViewById(rootView, id);
      if (flidAddFy == null) {
        break missingId;
      }

      id = R.id.flid_add_sc;
      // A view with this ID whose class is not SwitchCompat, such as the framework Switch, fails
      // the cast with ClassCastException rather than producing null.
      SwitchCompat flidAddSc = ViewBindings.findChildViewById(rootView, id);
      if (flidAddSc == null) {
        break missingId;
      }

      id = R.id.forbg_iv;
      ImageView forbgIv = ViewBindings.findChildViewById(rootView, id);
      if (forbgIv == null) {
        break missingId;
      }

      id = R.id.ivAccountCopy;
      TextView ivAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCopy == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.qrcode_fy;
      FrameLayout qrcodeFy = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeFy == null) {
        break missingId;
      }

      id = R.id.qrcode_tv;
      TextView qrcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tvid_addTip;
      TextView tvidAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvidAddTip == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups returned views; the cast requires the inflated
      // root to be a LinearLayout and throws ClassCastException if it is another ViewGroup.
      return new ActivityLocUserInfoBinding((LinearLayout) rootView, cardView, cavAvatar, clRoot,
          editheadFy, editheadTv, flAccount, flBirthday, flEmail, flName, flPhone, flSexual, flSign,
          flidAddFy, flidAddSc, forbgIv, ivAccountCopy, llUserInfo, qrcodeFy, qrcodeTv,
          settingTitleBar, tvAccountTip, tvBirthday, tvBirthdayTip, tvEmail, tvEmailTip, tvName,
          tvPhone, tvSexual, tvSexualTip, tvSign, tvidAddTip);
    }
    // getResourceName yields the full name package:type/entry; for example, if the seven lookups
    // through flBirthday succeed but flEmail is absent, id is R.id.flEmail and the message ends
    // with id/flEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just one ID per call, the first missing in lookup order, even when several are
    // absent; the NullPointerException comes from this explicit throw, not from a dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
