/*
 * Gives typed access to the twelve id-bearing views of the dialog_select_photo_type layout. These
 * are the RelativeLayouts rlFriend, rlPrivate and rlPublic, a selected ImageView each for friend,
 * private and public, and a title and a content TextView for each of those three. Both inflate
 * overloads inflate the layout and pass the root to bind, the only caller of the private
 * constructor. bind looks up all twelve and returns a binding only if none is missing; otherwise
 * it throws, naming the first absent id. Every field is final, so a binding keeps pointing at the
 * views of the root it was made from.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogSelectPhotoTypeBinding implements ViewBinding {
  /**
   * Kept only for getRoot; bind casts the root it receives to LinearLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFriendSelected;

  @NonNull
  public final ImageView ivPrivateSelected;

  @NonNull
  public final ImageView ivPublicSelected;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlPublic;

  @NonNull
  public final TextView tvFriendContent;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvPrivateContent;

  @NonNull
  public final TextView tvPrivateTitle;

  @NonNull
  public final TextView tvPublicContent;

  @NonNull
  public final TextView tvPublicTitle;

  private DialogSelectPhotoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriendSelected, @NonNull ImageView ivPrivateSelected,
      @NonNull ImageView ivPublicSelected, @NonNull RelativeLayout rlFriend,
      @NonNull RelativeLayout rlPrivate, @NonNull RelativeLayout rlPublic,
      @NonNull TextView tvFriendContent, @NonNull TextView tvFriendTitle,
      @NonNull TextView tvPrivateContent, @NonNull TextView tvPrivateTitle,
      @NonNull TextView tvPublicContent, @NonNull TextView tvPublicTitle) {
    this.rootView = rootView;
    this.ivFriendSelected = ivFriendSelected;
    this.ivPrivateSelected = ivPrivateSelected;
    this.ivPublicSelected = ivPublicSelected;
    this.rlFriend = rlFriend;
    this.rlPrivate = rlPrivate;
    this.rlPublic = rlPublic;
    this.tvFriendContent = tvFriendContent;
    this.tvFriendTitle = tvFriendTitle;
    this.tvPrivateContent = tvPrivateContent;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvPublicContent = tvPublicContent;
    this.tvPublicTitle = tvPublicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers with a null parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets it supply layout params for root, while
    // attaching is done by addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_photo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // The twelve lookups go in alphabetical order of id name: the three iv_ ids, then the rl_ ids,
    // then the tv_ ids. So an absent iv_ view is always reported before any absent rl_ or tv_
    // view.
    missingId: {
      id = R.id.iv_friend_selected;
      ImageView ivFriendSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSelected == null) {
        break missingId;
      }

      id = R.id.iv_private_selected;
      ImageView ivPrivateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateSelected == null) {
        break missingId;
      }

      id = R.id.iv_public_selected;
      ImageView ivPublicSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicSelected == null) {
        break missingId;
      }

      id = R.id.rl_friend;
      RelativeLayout rlFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.rl_private;
      RelativeLayout rlPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivate == null) {
        break missingId;
      }

      id = R.id.rl_public;
      RelativeLayout rlPublic = ViewBindings.findChildViewById(rootView, id);
      if (rlPublic == null) {
        break missingId;
      }

      id = R.id.tv_friend_content;
      TextView tvFriendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      TextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_content;
      TextView tvPrivateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateContent == null) {
        break missingId;
      }

      id = R.id.tv_private_title;
      TextView tvPrivateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_content;
      TextView tvPublicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicContent == null) {
        break missingId;
      }

      id = R.id.tv_public_title;
      TextView tvPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // still compile but fill the wrong fields.
      return new DialogSelectPhotoTypeBinding((LinearLayout) rootView, ivFriendSelected,
          ivPrivateSelected, ivPublicSelected, rlFriend, rlPrivate, rlPublic, tvFriendContent,
          tvFriendTitle, tvPrivateContent, tvPrivateTitle, tvPublicContent, tvPublicTitle);
    }
    // For example, if tv_private_title is absent, the first nine lookups succeed, id still holds
    // tv_private_title, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
