/*
 * Binds an albums item layout whose views are inflated straight into a parent the caller must
 * supply, not under a root of their own. inflate adds the layout to that parent and then binds the
 * parent itself, so getRoot returns the caller's container. bind finds six children by id and
 * throws, naming the first one that is missing.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageAlbumsViewHolderBinding implements ViewBinding {
  /**
   * This holds whatever view bind received. After inflate it is the caller's parent, which may
   * also contain views that this layout does not declare.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView picIc;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUseralbumNumber;

  @NonNull
  public final TextView userNameTv;

  private FunChatMessageAlbumsViewHolderBinding(@NonNull View rootView,
      @NonNull LinearLayout bigBg, @NonNull CardView card1, @NonNull ImageView picIc,
      @NonNull TextView titleTv, @NonNull TextView tvUseralbumNumber,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.card1 = card1;
    this.picIc = picIc;
    this.titleTv = titleTv;
    this.tvUseralbumNumber = tvUseralbumNumber;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageAlbumsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null parent fail at
    // once with the message "parent", before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing has to be added
    // by hand afterwards.
    inflater.inflate(R.layout.fun_chat_message_albums_view_holder, parent);
    // With attaching, inflate returns parent, so binding parent covers the views that were just
    // added to it.
    return bind(parent);
  }

  @NonNull
  public static FunChatMessageAlbumsViewHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.big_bg;
      LinearLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.pic_ic;
      ImageView picIc = ViewBindings.findChildViewById(rootView, id);
      if (picIc == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_useralbum_number;
      TextView tvUseralbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUseralbumNumber == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so any container type the caller passed
      // is accepted.
      return new FunChatMessageAlbumsViewHolderBinding(rootView, bigBg, card1, picIc, titleTv,
          tvUseralbumNumber, userNameTv);
    }
    // id still holds the last lookup attempted, which is the one that failed. Its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
