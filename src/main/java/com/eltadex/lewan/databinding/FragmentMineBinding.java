/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach each widget
 * through a final field instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. bind resolves each of the 25 required ids
 * beneath the root and passes the results to the private constructor. bind also accepts a tree
 * inflated elsewhere, as long as its root is a LinearLayout containing every id. An instance
 * exists only when all lookups succeed; otherwise bind throws, so every field is non-null for the
 * life of the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the view tree that every other field lies beneath; bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView cavIcon;

  @NonNull
  public final View divideForBasic;

  @NonNull
  public final LinearLayout friendLl;

  @NonNull
  public final Button friendTv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final Button helpTv;

  @NonNull
  public final ImageView ivRightArrow;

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
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChatfmTitle;

  @NonNull
  public final TextView tvLogout;

  /**
   * Typed as Button in this layout despite the tv prefix; Button extends TextView, so text calls
   * still work on it.
   */
  @NonNull
  public final Button tvName;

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

  @NonNull
  public final TextView yuyanDescTv;

  @NonNull
  public final LinearLayout yuyanLl;

  @NonNull
  public final Button yuyanTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked non-null there; the fields keep these exact references and are never reassigned.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ContactAvatarView cavIcon,
      @NonNull View divideForBasic, @NonNull LinearLayout friendLl, @NonNull Button friendTv,
      @NonNull LinearLayout helpLl, @NonNull Button helpTv, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout newMessageLl, @NonNull Button newMessageTv,
      @NonNull Button paySettingTv, @NonNull LinearLayout privateLl, @NonNull Button privateTv,
      @NonNull LinearLayout safeLl, @NonNull Button safeTv, @NonNull TextView tvAccount,
      @NonNull TextView tvChatfmTitle, @NonNull TextView tvLogout, @NonNull Button tvName,
      @NonNull View userInfoClick, @NonNull TextView versionDescTv, @NonNull LinearLayout versionLl,
      @NonNull Button versionTv, @NonNull TextView yuyanDescTv, @NonNull LinearLayout yuyanLl,
      @NonNull Button yuyanTv) {
    this.rootView = rootView;
    this.cavIcon = cavIcon;
    this.divideForBasic = divideForBasic;
    this.friendLl = friendLl;
    this.friendTv = friendTv;
    this.helpLl = helpLl;
    this.helpTv = helpTv;
    this.ivRightArrow = ivRightArrow;
    this.newMessageLl = newMessageLl;
    this.newMessageTv = newMessageTv;
    this.paySettingTv = paySettingTv;
    this.privateLl = privateLl;
    this.privateTv = privateTv;
    this.safeLl = safeLl;
    this.safeTv = safeTv;
    this.tvAccount = tvAccount;
    this.tvChatfmTitle = tvChatfmTitle;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.userInfoClick = userInfoClick;
    this.versionDescTv = versionDescTv;
    this.versionLl = versionLl;
    this.versionTv = versionTv;
    this.yuyanDescTv = yuyanDescTv;
    this.yuyanLl = yuyanLl;
    this.yuyanTv = yuyanTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not resolved against
    // any container; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater builds layout parameters from
    // parent while still returning the inflated root rather than parent itself.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attachment is done here by hand, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is typed by the variable it is assigned to, so a view that has the right
   * id but an incompatible class throws ClassCastException at that assignment instead of reaching
   * the missing-id report.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first null in this sequence ends the search, so one call reports only one missing id:
    // with friend_ll and help_tv both absent, the third lookup breaks out with id set to
    // R.id.friend_ll and help_tv is never checked.
    missingId: {
      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.divideForBasic;
      View divideForBasic = ViewBindings.findChildViewById(rootView, id);
      if (divideForBasic == null) {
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

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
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

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_chatfm_title;
      TextView tvChatfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatfmTitle == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      Button tvName = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all 25 lookups found a view; the root cast is attempted only after the
      // children are confirmed, and it throws ClassCastException if the layout's top element is
      // not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, cavIcon, divideForBasic, friendLl,
          friendTv, helpLl, helpTv, ivRightArrow, newMessageLl, newMessageTv, paySettingTv,
          privateLl, privateTv, safeLl, safeTv, tvAccount, tvChatfmTitle, tvLogout, tvName,
          userInfoClick, versionDescTv, versionLl, versionTv, yuyanDescTv, yuyanLl, yuyanTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/friend_ll, so the
    // exception message names the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
