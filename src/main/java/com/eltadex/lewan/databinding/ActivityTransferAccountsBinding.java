/*
 * Binds the view tree of R.layout.activity_transfer_accounts to twenty typed child fields plus the
 * root. The children are a title bar, an avatar view, two edit fields, several images, containers
 * and text views. inflate delegates to bind. bind looks up every child by id in alphabetical order
 * of the id names and constructs the binding only when all twenty are present; otherwise it throws
 * a NullPointerException naming the first id that failed. The constructor is private, so bind is
 * the only way a binding is built.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityTransferAccountsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; no field other than this one holds it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cheatid;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final ImageView ivJinbiType;

  @NonNull
  public final ImageView jinbiIv;

  @NonNull
  public final LinearLayoutCompat jinbiLy;

  @NonNull
  public final TextView jinbiTv;

  @NonNull
  public final LinearLayoutCompat layoutTips;

  /**
   * One of two EditText fields, alongside numberHintEt; each is found under its own id, so text
   * read from one never comes from the other.
   */
  @NonNull
  public final EditText memoEt;

  @NonNull
  public final EditText numberHintEt;

  @NonNull
  public final TextView shouxufeiTv;

  @NonNull
  public final LinearLayout topSelectLy;

  @NonNull
  public final TextView totaljineTipsTv;

  @NonNull
  public final TextView totaljineTv;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as the library's ContactAvatarView, so the layout must declare that view class, or a
   * subclass, under R.id.user_head_iv.
   */
  @NonNull
  public final ContactAvatarView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userinfoLy;

  @NonNull
  public final ImageView yinbiIv;

  @NonNull
  public final TextView yinbiTv;

  /**
   * Name used exactly as the layout id ytinbi_ly gives it; it is a separate container from
   * jinbiLy.
   */
  @NonNull
  public final LinearLayoutCompat ytinbiLy;

  /**
   * Parameters are positional and many share a type, for example eleven TextViews. The compiler
   * will not catch two of them swapped, so the argument order in bind must match this list
   * exactly.
   */
  private ActivityTransferAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cheatid, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull ImageView ivJinbiType, @NonNull ImageView jinbiIv,
      @NonNull LinearLayoutCompat jinbiLy, @NonNull TextView jinbiTv,
      @NonNull LinearLayoutCompat layoutTips, @NonNull EditText memoEt,
      @NonNull EditText numberHintEt, @NonNull TextView shouxufeiTv,
      @NonNull LinearLayout topSelectLy, @NonNull TextView totaljineTipsTv,
      @NonNull TextView totaljineTv, @NonNull TextView tvLogin, @NonNull ContactAvatarView userHeadIv,
      @NonNull TextView userNameTv, @NonNull LinearLayout userinfoLy, @NonNull ImageView yinbiIv,
      @NonNull TextView yinbiTv, @NonNull LinearLayoutCompat ytinbiLy) {
    this.rootView = rootView;
    this.cheatid = cheatid;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.ivJinbiType = ivJinbiType;
    this.jinbiIv = jinbiIv;
    this.jinbiLy = jinbiLy;
    this.jinbiTv = jinbiTv;
    this.layoutTips = layoutTips;
    this.memoEt = memoEt;
    this.numberHintEt = numberHintEt;
    this.shouxufeiTv = shouxufeiTv;
    this.topSelectLy = topSelectLy;
    this.totaljineTipsTv = totaljineTipsTv;
    this.totaljineTv = totaljineTv;
    this.tvLogin = tvLogin;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.userinfoLy = userinfoLy;
    this.yinbiIv = yinbiIv;
    this.yinbiTv = yinbiTv;
    this.ytinbiLy = ytinbiLy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transfer_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAccountsBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any null lookup leaves this block immediately, skipping the remaining ids. If memo_et and
    // tv_login are both missing, only memo_et is reported.
    missingId: {
      id = R.id.cheatid;
      TextView cheatid = ViewBindings.findChildViewById(rootView, id);
      if (cheatid == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_jinbi_type;
      // The result is cast on assignment, so a view of another type under this id throws
      // ClassCastException here rather than taking the missing-view path.
      ImageView ivJinbiType = ViewBindings.findChildViewById(rootView, id);
      if (ivJinbiType == null) {
        break missingId;
      }

      id = R.id.jinbi_iv;
      ImageView jinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiIv == null) {
        break missingId;
      }

      id = R.id.jinbi_ly;
      LinearLayoutCompat jinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (jinbiLy == null) {
        break missingId;
      }

      id = R.id.jinbi_tv;
      TextView jinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (jinbiTv == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayoutCompat layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.memo_et;
      EditText memoEt = ViewBindings.findChildViewById(rootView, id);
      if (memoEt == null) {
        break missingId;
      }

      id = R.id.number_hint_et;
      EditText numberHintEt = ViewBindings.findChildViewById(rootView, id);
      if (numberHintEt == null) {
        break missingId;
      }

      id = R.id.shouxufei_tv;
      TextView shouxufeiTv = ViewBindings.findChildViewById(rootView, id);
      if (shouxufeiTv == null) {
        break missingId;
      }

      id = R.id.top_select_ly;
      LinearLayout topSelectLy = ViewBindings.findChildViewById(rootView, id);
      if (topSelectLy == null) {
        break missingId;
      }

      id = R.id.totaljine_tips_tv;
      TextView totaljineTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (totaljineTipsTv == null) {
        break missingId;
      }

      id = R.id.totaljine_tv;
      TextView totaljineTv = ViewBindings.findChildViewById(rootView, id);
      if (totaljineTv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      // A wrong view class under user_head_iv fails at this assignment, even when the view is
      // present.
      ContactAvatarView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userinfo_ly;
      LinearLayout userinfoLy = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLy == null) {
        break missingId;
      }

      id = R.id.yinbi_iv;
      ImageView yinbiIv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiIv == null) {
        break missingId;
      }

      id = R.id.yinbi_tv;
      TextView yinbiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiTv == null) {
        break missingId;
      }

      id = R.id.ytinbi_ly;
      LinearLayoutCompat ytinbiLy = ViewBindings.findChildViewById(rootView, id);
      if (ytinbiLy == null) {
        break missingId;
      }

      // Built only after all twenty lookups succeed; the root cast here throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ActivityTransferAccountsBinding((LinearLayoutCompat) rootView, cheatid,
          contactListActivityTitleBar, ivJinbiType, jinbiIv, jinbiLy, jinbiTv, layoutTips, memoEt,
          numberHintEt, shouxufeiTv, topSelectLy, totaljineTipsTv, totaljineTv, tvLogin, userHeadIv,
          userNameTv, userinfoLy, yinbiIv, yinbiTv, ytinbiLy);
    }
    // getResourceName turns the failing id into text of the form package:id/memo_et; the local
    // string may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types from inflate or
    // bind will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
