/*
 * Holds typed references to the views of the fragment_mine_new layout along the same
 * inflate-then-bind path. The inflate overloads turn the layout into a view tree, bind resolves
 * all 36 required ids beneath its root, and the private constructor stores them in final fields.
 * The root must be a LinearLayout, while clRoot is a ConstraintLayout nested inside it. Several
 * fields share a stem but differ in type, such as jinbiTv (TextView) and jinbiTv1 (LinearLayout),
 * so the full field name decides which widget a caller gets. No instance is created unless every
 * lookup succeeds.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; it is the view passed to bind, cast only after all 36
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView regardless of its name; if the layout puts a class there that is not an
   * ImageView, the card_view lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView cardView;

  @NonNull
  public final ContactAvatarView cavIcon;

  /**
   * A ConstraintLayout found beneath rootView, not the root itself, so layout changes made through
   * it do not affect the outer container returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout friendLl;

  @NonNull
  public final Button friendTv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final Button helpTv;

  @NonNull
  public final ImageView ivMerchant;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Text view, distinct from jinbiTv1 below, which is the LinearLayout bound to the jinbi_tv1 id.
   */
  @NonNull
  public final TextView jinbiTv;

  /**
   * A LinearLayout despite the Tv in its name, so text methods are not available on it; attach
   * click handling here and set text through jinbiTv.
   */
  @NonNull
  public final LinearLayout jinbiTv1;

  @NonNull
  public final LinearLayout layoutActionLy;

  @NonNull
  public final LinearLayout layoutUserLy;

  @NonNull
  public final Button myphotoTv;

  @NonNull
  public final LinearLayout newMessageLl;

  @NonNull
  public final Button newMessageTv;

  @NonNull
  public final Button paySettingTv;

  @NonNull
  public final LinearLayout privateLl;

  @NonNull
  public final Button privateTv;

  @NonNull
  public final LinearLayout safeLl;

  @NonNull
  public final Button safeTv;

  @NonNull
  public final TextView toMerchantTv;

  /**
   * Text view paired by stem with tongbiTv1, which is a LinearLayout rather than text.
   */
  @NonNull
  public final TextView tongbiTv;

  @NonNull
  public final LinearLayout tongbiTv1;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogout;

  /**
   * A TextView here, whereas the tvName id is bound as a Button in FragmentMineBinding; code
   * shared between the two screens can rely only on TextView methods for it.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View-level calls such as setting a click listener or visibility
   * work on it without a cast.
   */
  @NonNull
  public final View userInfoClick;

  @NonNull
  public final TextView versionDescTv;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final Button versionTv;

  /**
   * Text view paired by stem with yinbiTv1, which is a LinearLayout rather than text.
   */
  @NonNull
  public final TextView yinbiTv;

  @NonNull
  public final LinearLayout yinbiTv1;

  @NonNull
  public final TextView yuyanDescTv;

  @NonNull
  public final LinearLayout yuyanLl;

  @NonNull
  public final Button yuyanTv;

  /**
   * Private, so bind is the sole source of instances and every reference passed in has already
   * passed its null check; fields are final and keep these exact views.
   */
  private FragmentMineNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardView,
      @NonNull ContactAvatarView cavIcon, @NonNull ConstraintLayout clRoot,
      @NonNull LinearLayout friendLl, @NonNull Button friendTv, @NonNull LinearLayout helpLl,
      @NonNull Button helpTv, @NonNull ImageView ivMerchant, @NonNull ImageView ivRightArrow,
      @NonNull TextView jinbiTv, @NonNull LinearLayout jinbiTv1,
      @NonNull LinearLayout layoutActionLy, @NonNull LinearLayout layoutUserLy,
      @NonNull Button myphotoTv, @NonNull LinearLayout newMessageLl,
      @NonNull Button newMessageTv, @NonNull Button paySettingTv, @NonNull LinearLayout privateLl,
      @NonNull Button privateTv, @NonNull LinearLayout safeLl, @NonNull Button safeTv,
      @NonNull TextView toMerchantTv, @NonNull TextView tongbiTv, @NonNull LinearLayout tongbiTv1,
      @NonNull TextView tvChange, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull View userInfoClick, @NonNull TextView versionDescTv,
      @NonNull LinearLayout versionLl, @NonNull Button versionTv, @NonNull TextView yinbiTv,
      @NonNull LinearLayout yinbiTv1, @NonNull TextView yuyanDescTv,
      @NonNull LinearLayout yuyanLl, @NonNull Button yuyanTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cavIcon = cavIcon;
    this.clRoot = clRoot;
    this.friendLl = friendLl;
    this.friendTv = friendTv;
    this.helpLl = helpLl;
    this.helpTv = helpTv;
    this.ivMerchant = ivMerchant;
    this.ivRightArrow = ivRightArrow;
    this.jinbiTv = jinbiTv;
    this.jinbiTv1 = jinbiTv1;
    this.layoutActionLy = layoutActionLy;
    this.layoutUserLy = layoutUserLy;
    this.myphotoTv = myphotoTv;
    this.newMessageLl = newMessageLl;
    this.newMessageTv = newMessageTv;
    this.paySettingTv = paySettingTv;
    this.privateLl = privateLl;
    this.privateTv = privateTv;
    this.safeLl = safeLl;
    this.safeTv = safeTv;
    this.toMerchantTv = toMerchantTv;
    this.tongbiTv = tongbiTv;
    this.tongbiTv1 = tongbiTv1;
    this.tvChange = tvChange;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.userInfoClick = userInfoClick;
    this.versionDescTv = versionDescTv;
    this.versionLl = versionLl;
    this.versionTv = versionTv;
    this.yinbiTv = yinbiTv;
    this.yinbiTv1 = yinbiTv1;
    this.yuyanDescTv = yuyanDescTv;
    this.yuyanLl = yuyanLl;
    this.yuyanTv = yuyanTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container; prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the inflated root, while still using
    // parent, if given, to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // Manual attach needs a non-null parent; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a view supplied directly to bind.
    return bind(root);
  }

  /**
   * Each lookup's result is typed by its variable, so a view with the right id but an incompatible
   * class throws ClassCastException at that assignment rather than being reported as missing.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only one absent id is
    // reported per call: with iv_merchant missing, the first seven succeed, the eighth sets id to
    // R.id.iv_merchant and breaks out, and the remaining 28 are skipped.
    missingId: {
      id = R.id.card_view;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.friend_ll;
      LinearLayout friendLl = ViewBindings.findChildViewById(rootView, id);
      if (friendLl == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      Button friendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.help_ll;
      LinearLayout helpLl = ViewBindings.findChildViewById(rootView, id);
      if (helpLl == null) {
        break missingId;
      }

      id = R.id.help_tv;
      Button helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.iv_merchant;
      ImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.jinbi_tv1;
      LinearLayout jinbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv1 == null) {
        break missingId;
      }

      id = R.id.layout_action_ly;
      LinearLayout layoutActionLy = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionLy == null) {
        break missingId;
      }

      id = R.id.layout_user_ly;
      LinearLayout layoutUserLy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLy == null) {
        break missingId;
      }

      id = R.id.myphoto_tv;
      Button myphotoTv = ViewBindings.findChildViewById(rootView, id);
      if (myphotoTv == null) {
        break missingId;
      }

      id = R.id.new_message_ll;
      LinearLayout newMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLl == null) {
        break missingId;
      }

      id = R.id.new_message_tv;
      Button newMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTv == null) {
        break missingId;
      }

      id = R.id.pay_setting_tv;
      Button paySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (paySettingTv == null) {
        break missingId;
      }

      id = R.id.private_ll;
      LinearLayout privateLl = ViewBindings.findChildViewById(rootView, id);
      if (privateLl == null) {
        break missingId;
      }

      id = R.id.private_tv;
      Button privateTv = ViewBindings.findChildViewById(rootView, id);
      if (privateTv == null) {
        break missingId;
      }

      id = R.id.safe_ll;
      LinearLayout safeLl = ViewBindings.findChildViewById(rootView, id);
      if (safeLl == null) {
        break missingId;
      }

      id = R.id.safe_tv;
      Button safeTv = ViewBindings.findChildViewById(rootView, id);
      if (safeTv == null) {
        break missingId;
      }

      id = R.id.to_merchant_tv;
      TextView toMerchantTv = ViewBindings.findChildViewById(rootView, id);
      if (toMerchantTv == null) {
        break missingId;
      }

      id = R.id.tongbi_tv;
      TextView tongbiTv = ViewBindings.findChildViewById(rootView, id);
      if (tongbiTv == null) {
        break missingId;
      }

      id = R.id.tongbi_tv1;
      LinearLayout tongbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tongbiTv1 == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.userInfoClick;
      View userInfoClick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoClick == null) {
        break missingId;
      }

      id = R.id.version_desc_tv;
      TextView versionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (versionDescTv == null) {
        break missingId;
      }

      id = R.id.version_ll;
      LinearLayout versionLl = ViewBindings.findChildViewById(rootView, id);
      if (versionLl == null) {
        break missingId;
      }

      id = R.id.version_tv;
      Button versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv1;
      LinearLayout yinbiTv1 = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv1 == null) {
        break missingId;
      }

      id = R.id.yuyan_desc_tv;
      TextView yuyanDescTv = ViewBindings.findChildViewById(rootView, id);
      if (yuyanDescTv == null) {
        break missingId;
      }

      id = R.id.yuyan_ll;
      LinearLayout yuyanLl = ViewBindings.findChildViewById(rootView, id);
      if (yuyanLl == null) {
        break missingId;
      }

      id = R.id.yuyan_tv;
      Button yuyanTv = ViewBindings.findChildViewById(rootView, id);
      if (yuyanTv == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; casting the root to LinearLayout here throws
      // ClassCastException if the layout's top element is some other class.
      return new FragmentMineNewBinding((LinearLayout) rootView, cardView, cavIcon, clRoot,
          friendLl, friendTv, helpLl, helpTv, ivMerchant, ivRightArrow, jinbiTv, jinbiTv1,
          layoutActionLy, layoutUserLy, myphotoTv, newMessageLl, newMessageTv, paySettingTv,
          privateLl, privateTv, safeLl, safeTv, toMerchantTv, tongbiTv, tongbiTv1, tvChange,
          tvLogout, tvName, userInfoClick, versionDescTv, versionLl, versionTv, yinbiTv, yinbiTv1,
          yuyanDescTv, yuyanLl, yuyanTv);
    }
    // getResourceName converts the id left by the failing lookup into a package:id/entry name, so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
