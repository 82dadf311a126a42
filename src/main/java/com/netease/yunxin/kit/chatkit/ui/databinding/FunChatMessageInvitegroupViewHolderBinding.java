/*
 * Binds the invite-group message item, exposing its background LinearLayout, a CardView and two
 * text views. The only inflate here works differently from a detached inflate. It adds the
 * layout's views directly into the caller's parent and then binds that parent, so getRoot returns
 * the caller's ViewGroup, not a new view. bind resolves the four children by id in the order shown
 * and throws an exception naming the first id it cannot find.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageInvitegroupViewHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final CardView cardInvite;

  @NonNull
  public final TextView tvInvitegroupContent;

  @NonNull
  public final TextView userNameTv;

  private FunChatMessageInvitegroupViewHolderBinding(@NonNull View rootView,
      @NonNull LinearLayout bigBg, @NonNull CardView cardInvite,
      @NonNull TextView tvInvitegroupContent, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.cardInvite = cardInvite;
    this.tvInvitegroupContent = tvInvitegroupContent;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageInvitegroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated non-null, because the inflated views are
    // attached to it and it becomes the binding's root. Without the check, a null would fail later
    // with a less clear error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. bind then receives parent rather than
    // a separate root, so every id is searched for among parent's children.
    inflater.inflate(R.layout.fun_chat_message_invitegroup_view_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static FunChatMessageInvitegroupViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is big_bg, card_invite, tv_invitegroup_content, user_name_tv, and it
      // decides which id gets reported when more than one is missing.
      id = R.id.big_bg;
      LinearLayout bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

      id = R.id.card_invite;
      CardView cardInvite = ViewBindings.findChildViewById(rootView, id);
      if (cardInvite == null) {
        break missingId;
      }

      id = R.id.tv_invitegroup_content;
      TextView tvInvitegroupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitegroupContent == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new FunChatMessageInvitegroupViewHolderBinding(rootView, bigBg, cardInvite,
          tvInvitegroupContent, userNameTv);
    }
    // At this point id holds the id that was not found. For example, if big_bg resolves but
    // card_invite does not, the message names card_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
