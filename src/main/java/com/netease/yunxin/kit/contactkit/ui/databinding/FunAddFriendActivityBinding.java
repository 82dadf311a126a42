/*
 * Gives typed, non-null references to the add-friend screen's views, so callers can use them
 * without searching by ID each time. A caller either inflates the layout with one of the two
 * inflate methods or hands an existing root to bind. Both paths end in bind, which looks up every
 * required child ID in a fixed order and passes the results to the private constructor. The
 * finished object never changes: every field is final, and getRoot returns the ConstraintLayout
 * that all the other views sit under.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

/**
 * Holds 25 public view fields plus the private root, and each field was found by ID beneath that
 * root.
 */
public final class FunAddFriendActivityBinding implements ViewBinding {
  /**
   * Callers reach this only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addFriendEmptyLayout;

  @NonNull
  public final TextView addFriendEmptyTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ContactAvatarView avIndexfraHead;

  @NonNull
  public final ImageView emptyStateIv;

  /**
   * One of two text inputs on this screen; phoneEt is the other, so code that reads input must
   * pick the right field.
   */
  @NonNull
  public final EditText etAddFriendAccount;

  @NonNull
  public final ImageView ivAddFriendBack;

  @NonNull
  public final ImageView ivFriendClear;

  @NonNull
  public final ImageView ivFriendaccountClear;

  @NonNull
  public final ImageView ivFriendaccountSearch;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a layout change to a plain ImageView
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivFriendphoneSearch;

  @NonNull
  public final LinearLayout layoutAddFriendInput;

  @NonNull
  public final LinearLayout layoutAddFriendTitle;

  @NonNull
  public final LinearLayout layoutUserinfo;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View lineSearchfriendPhone;

  @NonNull
  public final View lineSearchfriendTop;

  @NonNull
  public final RelativeLayout lySearchfriendInputphone;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvAddFriendMore;

  @NonNull
  public final TextView tvAddFriendTitle;

  @NonNull
  public final TextView tvSearchfriendId;

  @NonNull
  public final TextView tvSearchfriendPhone;

  @NonNull
  public final TextView tvUserinfohint;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsertips;

  /**
   * Private, so the only instances come from bind, after all 25 lookups have succeeded; the
   * argument order must match the call in bind exactly.
   */
  private FunAddFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addFriendEmptyLayout, @NonNull TextView addFriendEmptyTv,
      @NonNull TextView areaTv, @NonNull ContactAvatarView avIndexfraHead,
      @NonNull ImageView emptyStateIv, @NonNull EditText etAddFriendAccount,
      @NonNull ImageView ivAddFriendBack, @NonNull ImageView ivFriendClear,
      @NonNull ImageView ivFriendaccountClear, @NonNull ImageView ivFriendaccountSearch,
      @NonNull AppCompatImageView ivFriendphoneSearch, @NonNull LinearLayout layoutAddFriendInput,
      @NonNull LinearLayout layoutAddFriendTitle, @NonNull LinearLayout layoutUserinfo,
      @NonNull View lineSearchfriendPhone, @NonNull View lineSearchfriendTop,
      @NonNull RelativeLayout lySearchfriendInputphone, @NonNull EditText phoneEt,
      @NonNull TextView tvAddFriendMore, @NonNull TextView tvAddFriendTitle,
      @NonNull TextView tvSearchfriendId, @NonNull TextView tvSearchfriendPhone,
      @NonNull TextView tvUserinfohint, @NonNull TextView tvUsername, @NonNull TextView tvUsertips) {
    this.rootView = rootView;
    this.addFriendEmptyLayout = addFriendEmptyLayout;
    this.addFriendEmptyTv = addFriendEmptyTv;
    this.areaTv = areaTv;
    this.avIndexfraHead = avIndexfraHead;
    this.emptyStateIv = emptyStateIv;
    this.etAddFriendAccount = etAddFriendAccount;
    this.ivAddFriendBack = ivAddFriendBack;
    this.ivFriendClear = ivFriendClear;
    this.ivFriendaccountClear = ivFriendaccountClear;
    this.ivFriendaccountSearch = ivFriendaccountSearch;
    this.ivFriendphoneSearch = ivFriendphoneSearch;
    this.layoutAddFriendInput = layoutAddFriendInput;
    this.layoutAddFriendTitle = layoutAddFriendTitle;
    this.layoutUserinfo = layoutUserinfo;
    this.lineSearchfriendPhone = lineSearchfriendPhone;
    this.lineSearchfriendTop = lineSearchfriendTop;
    this.lySearchfriendInputphone = lySearchfriendInputphone;
    this.phoneEt = phoneEt;
    this.tvAddFriendMore = tvAddFriendMore;
    this.tvAddFriendTitle = tvAddFriendTitle;
    this.tvSearchfriendId = tvSearchfriendId;
    this.tvSearchfriendPhone = tvSearchfriendPhone;
    this.tvUserinfohint = tvUserinfohint;
    this.tvUsername = tvUsername;
    this.tvUsertips = tvUsertips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object for the life of the binding; after inflate this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunAddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // the parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fun_add_friend_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through exactly the same lookups as a view supplied from
    // outside.
    return bind(root);
  }

  @NonNull
  public static FunAddFriendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this
    // labelled block. When control reaches the error path below, id therefore still names the view
    // that was not found.
    missingId: {
      id = R.id.add_friend_empty_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no view has the ID.
      LinearLayout addFriendEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyLayout == null) {
        break missingId;
      }

      id = R.id.add_friend_empty_tv;
      TextView addFriendEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendEmptyTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here.
      id = R.id.av_indexfra_head;
      ContactAvatarView avIndexfraHead = ViewBindings.findChildViewById(rootView, id);
      if (avIndexfraHead == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.et_add_friend_account;
      EditText etAddFriendAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAddFriendAccount == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_back;
      ImageView ivAddFriendBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendBack == null) {
        break missingId;
      }

      id = R.id.iv_friend_clear;
      ImageView ivFriendClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendClear == null) {
        break missingId;
      }

      id = R.id.iv_friendaccount_clear;
      ImageView ivFriendaccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendaccountClear == null) {
        break missingId;
      }

      id = R.id.iv_friendaccount_search;
      ImageView ivFriendaccountSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendaccountSearch == null) {
        break missingId;
      }

      id = R.id.iv_friendphone_search;
      AppCompatImageView ivFriendphoneSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendphoneSearch == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_input;
      LinearLayout layoutAddFriendInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendInput == null) {
        break missingId;
      }

      id = R.id.layout_add_friend_title;
      LinearLayout layoutAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      LinearLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfo == null) {
        break missingId;
      }

      id = R.id.line_searchfriend_phone;
      View lineSearchfriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchfriendPhone == null) {
        break missingId;
      }

      id = R.id.line_searchfriend_top;
      View lineSearchfriendTop = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchfriendTop == null) {
        break missingId;
      }

      id = R.id.ly_searchfriend_inputphone;
      RelativeLayout lySearchfriendInputphone = ViewBindings.findChildViewById(rootView, id);
      if (lySearchfriendInputphone == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_more;
      TextView tvAddFriendMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendMore == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_title;
      TextView tvAddFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_id;
      TextView tvSearchfriendId = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendId == null) {
        break missingId;
      }

      id = R.id.tv_searchfriend_phone;
      TextView tvSearchfriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchfriendPhone == null) {
        break missingId;
      }

      id = R.id.tv_userinfohint;
      TextView tvUserinfohint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfohint == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_usertips;
      TextView tvUsertips = ViewBindings.findChildViewById(rootView, id);
      if (tvUsertips == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new FunAddFriendActivityBinding((ConstraintLayout) rootView, addFriendEmptyLayout,
          addFriendEmptyTv, areaTv, avIndexfraHead, emptyStateIv, etAddFriendAccount,
          ivAddFriendBack, ivFriendClear, ivFriendaccountClear, ivFriendaccountSearch,
          ivFriendphoneSearch, layoutAddFriendInput, layoutAddFriendTitle, layoutUserinfo,
          lineSearchfriendPhone, lineSearchfriendTop, lySearchfriendInputphone, phoneEt,
          tvAddFriendMore, tvAddFriendTitle, tvSearchfriendId, tvSearchfriendPhone, tvUserinfohint,
          tvUsername, tvUsertips);
    }
    // Turns the numeric ID into its readable resource name, so for a missing phone_et the message
    // ends in id/phone_et rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks any required ID fail at
    // bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
