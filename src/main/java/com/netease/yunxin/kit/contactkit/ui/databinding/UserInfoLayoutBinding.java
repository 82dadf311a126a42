/*
 * Binds the user info layout and exposes, next to a FrameLayout root, its avatar, account and
 * contact text views, its comment and friend containers, a blacklist switch and three divider
 * views as final fields. inflate never attaches during inflation, adds the root to the parent only
 * when asked, and passes it to bind. bind checks nineteen child ids in a fixed order, stops at the
 * first one absent and throws with its resource name, so a binding exists only when every view is
 * present. The constructor is private, so every instance comes from bind.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final RelativeLayout rlyComment;

  @NonNull
  public final SwitchCompat scBlackList;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Parameters are positional and must stay in the same order as the argument list at the end of
   * bind. Twelve parameters are TextView and three are View, so swapping two of the same type
   * would compile yet bind the wrong views.
   */
  private UserInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull View divideLine1, @NonNull View divideLine2,
      @NonNull View divideLine3, @NonNull LinearLayout llyFriend,
      @NonNull RelativeLayout rlyComment, @NonNull SwitchCompat scBlackList,
      @NonNull TextView tvAccount, @NonNull TextView tvBirthday, @NonNull TextView tvChat,
      @NonNull TextView tvComment, @NonNull TextView tvCommentName, @NonNull TextView tvDelete,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.llyFriend = llyFriend;
    this.rlyComment = rlyComment;
    this.scBlackList = scBlackList;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvCommentName = tvCommentName;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root itself. Every other field holds a view found under it in bind.
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_layout, parent, false);
    // attachToParent true requires a non-null parent. With the one-argument inflate, the root
    // stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind. For example, if
    // tv_email and tv_phone are both absent, tv_email is checked first and is the one named in the
    // exception.
    missingId: {
      // The avatar lookup comes first, so a layout lacking it fails before any of the other
      // eighteen ids is checked.
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divide_line1;
      View divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.divide_line3;
      View divideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine3 == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.rly_comment;
      RelativeLayout rlyComment = ViewBindings.findChildViewById(rootView, id);
      if (rlyComment == null) {
        break missingId;
      }

      // If the view under sc_black_list is not a SwitchCompat, this typed assignment throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.sc_black_list;
      SwitchCompat scBlackList = ViewBindings.findChildViewById(rootView, id);
      if (scBlackList == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. It runs only after all nineteen lookups succeed, so
      // a missing view is reported before a wrong root type.
      return new UserInfoLayoutBinding((FrameLayout) rootView, avatarView, divideLine1, divideLine2,
          divideLine3, llyFriend, rlyComment, scBlackList, tvAccount, tvBirthday, tvChat, tvComment,
          tvCommentName, tvDelete, tvEmail, tvEmailTitle, tvName, tvPhone, tvSignature,
          tvSignatureTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as the one for
    // tv_phone, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
