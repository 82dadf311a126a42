/*
 * Binds the activity_user_info layout to typed fields for its twenty-five child views. inflate
 * builds the view tree and passes its root to bind. bind looks up each id in a fixed sequence and
 * stops at the first one that is absent, throwing NullPointerException that names it. Otherwise it
 * casts the root to RelativeLayout and constructs the binding. A returned instance therefore has
 * every field non-null, all tied to one view tree, and it holds no other state.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.eltadex.lewan.widget.CircleImageView;

/**
 * All public fields are final and assigned once by the private constructor, so callers can read
 * them directly without null checks.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFriendsTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView blackTv;

  @NonNull
  public final LinearLayout botLy;

  @NonNull
  public final TextView broTv;

  /**
   * btnAlbum and privateTv are the two Button fields; the other clickable-looking views here are
   * bound as TextView or ImageView and get only those APIs.
   */
  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final ImageView editUserNicknameIv;

  @NonNull
  public final ImageView forBgIv;

  @NonNull
  public final LinearLayout friendLy;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout llUseralbum;

  /**
   * Typed as the app's CircleImageView, so the view with logo_iv must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout privateLl;

  /**
   * Bound as a Button despite the Tv suffix. Button extends TextView, so text methods still work
   * on it.
   */
  @NonNull
  public final Button privateTv;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerAlbums;

  @NonNull
  public final LinearLayout shangjiLy;

  @NonNull
  public final TextView shangjiTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView videoTv;

  @NonNull
  public final TextView voiceTv;

  @NonNull
  public final TextView yaoqingrenTv;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all twenty-five lookups
   * returned non-null views.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView addFriendsTv,
      @NonNull ImageView backIv, @NonNull TextView blackTv, @NonNull LinearLayout botLy,
      @NonNull TextView broTv, @NonNull Button btnAlbum, @NonNull TextView chatTv,
      @NonNull ImageView editUserNicknameIv, @NonNull ImageView forBgIv,
      @NonNull LinearLayout friendLy, @NonNull TextView idTv, @NonNull LinearLayout llUseralbum,
      @NonNull CircleImageView logoIv, @NonNull ImageView moreIv, @NonNull LinearLayout privateLl,
      @NonNull Button privateTv, @NonNull RecyclerView recyclerAlbums,
      @NonNull LinearLayout shangjiLy, @NonNull TextView shangjiTv, @NonNull TextView signTv,
      @NonNull ImageView starIv, @NonNull TextView userNameTv, @NonNull TextView videoTv,
      @NonNull TextView voiceTv, @NonNull TextView yaoqingrenTv) {
    this.rootView = rootView;
    this.addFriendsTv = addFriendsTv;
    this.backIv = backIv;
    this.blackTv = blackTv;
    this.botLy = botLy;
    this.broTv = broTv;
    this.btnAlbum = btnAlbum;
    this.chatTv = chatTv;
    this.editUserNicknameIv = editUserNicknameIv;
    this.forBgIv = forBgIv;
    this.friendLy = friendLy;
    this.idTv = idTv;
    this.llUseralbum = llUseralbum;
    this.logoIv = logoIv;
    this.moreIv = moreIv;
    this.privateLl = privateLl;
    this.privateTv = privateTv;
    this.recyclerAlbums = recyclerAlbums;
    this.shangjiLy = shangjiLy;
    this.shangjiTv = shangjiTv;
    this.signTv = signTv;
    this.starIv = starIv;
    this.userNameTv = userNameTv;
    this.videoTv = videoTv;
    this.voiceTv = voiceTv;
    this.yaoqingrenTv = yaoqingrenTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root, the view an activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent, so the root is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is done below so bind
    // always starts from the layout's root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, because addView is
      // called on it.
      parent.addView(root);
    }
    // Lookups then search only inside the inflated layout, never the rest of the parent's tree.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order and id is reassigned before each lookup, so with
      // several views missing only the first in this sequence is reported.
      id = R.id.add_friends_tv;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries this id.
      TextView addFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (addFriendsTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.black_tv;
      TextView blackTv = ViewBindings.findChildViewById(rootView, id);
      if (blackTv == null) {
        break missingId;
      }

      id = R.id.bot_ly;
      LinearLayout botLy = ViewBindings.findChildViewById(rootView, id);
      if (botLy == null) {
        break missingId;
      }

      id = R.id.bro_tv;
      TextView broTv = ViewBindings.findChildViewById(rootView, id);
      if (broTv == null) {
        break missingId;
      }

      id = R.id.btn_album;
      Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.chat_tv;
      TextView chatTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTv == null) {
        break missingId;
      }

      id = R.id.edit_user_nickname_iv;
      ImageView editUserNicknameIv = ViewBindings.findChildViewById(rootView, id);
      if (editUserNicknameIv == null) {
        break missingId;
      }

      id = R.id.for_bg_iv;
      ImageView forBgIv = ViewBindings.findChildViewById(rootView, id);
      if (forBgIv == null) {
        break missingId;
      }

      id = R.id.friend_ly;
      LinearLayout friendLy = ViewBindings.findChildViewById(rootView, id);
      if (friendLy == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.ll_useralbum;
      LinearLayout llUseralbum = ViewBindings.findChildViewById(rootView, id);
      if (llUseralbum == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      // The generic lookup is cast to CircleImageView at this assignment, so a different view
      // class with logo_iv fails with ClassCastException instead of the missing-view exception.
      CircleImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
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

      id = R.id.recycler_albums;
      // Same required check as the plain views: a layout without recycler_albums makes bind throw
      // rather than leave this field null.
      RecyclerView recyclerAlbums = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlbums == null) {
        break missingId;
      }

      id = R.id.shangji_ly;
      LinearLayout shangjiLy = ViewBindings.findChildViewById(rootView, id);
      if (shangjiLy == null) {
        break missingId;
      }

      id = R.id.shangji_tv;
      TextView shangjiTv = ViewBindings.findChildViewById(rootView, id);
      if (shangjiTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.video_tv;
      TextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      id = R.id.voice_tv;
      TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceTv == null) {
        break missingId;
      }

      id = R.id.yaoqingren_tv;
      TextView yaoqingrenTv = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingrenTv == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed, so a root that is not a
      // RelativeLayout fails with ClassCastException, not the missing-view message.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, addFriendsTv, backIv, blackTv,
          botLy, broTv, btnAlbum, chatTv, editUserNicknameIv, forBgIv, friendLy, idTv, llUseralbum,
          logoIv, moreIv, privateLl, privateTv, recyclerAlbums, shangjiLy, shangjiTv, signTv,
          starIv, userNameTv, videoTv, voiceTv, yaoqingrenTv);
    }
    // Reached only through a break, with id holding the first absent view. For example, a missing
    // sign_tv yields a message ending in its full resource name in the form package:id/sign_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
