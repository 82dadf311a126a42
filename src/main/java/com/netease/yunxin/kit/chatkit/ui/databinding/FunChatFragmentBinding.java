/*
 * Wraps the fun_chat_fragment layout, whose root is a LinearLayout, and keeps each of its required
 * child views in a typed final field. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. The nested top bar is stored as its own FunChatTopviewBinding instead of a raw view.
 * Once an instance is built it only holds references and never searches the hierarchy again.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;

public final class FunChatFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the incoming view to LinearLayout, so a root of any
   * other type fails with ClassCastException when the object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatSearchView;

  @NonNull
  public final FunChatView chatView;

  /**
   * This is a child binding built from the view with id chattopview. Its own required views are
   * therefore checked while this binding is being created.
   */
  @NonNull
  public final FunChatTopviewBinding chattopview;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout flchatview;

  @NonNull
  public final AppCompatImageView ivTeammannouncementClose;

  @NonNull
  public final LinearLayout layoutChatbackMessage;

  @NonNull
  public final LinearLayout layoutTeamannouncement;

  @NonNull
  public final ConstraintLayout layoutp2pTop;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView tvAudiocall;

  @NonNull
  public final TextView tvTeamannouncement;

  @NonNull
  public final TextView tvVideocall;

  /**
   * The constructor is private, so instances come only from bind, and bind has already checked
   * every argument against null.
   */
  private FunChatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatSearchView, @NonNull FunChatView chatView,
      @NonNull FunChatTopviewBinding chattopview, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull FrameLayout flchatview, @NonNull AppCompatImageView ivTeammannouncementClose,
      @NonNull LinearLayout layoutChatbackMessage, @NonNull LinearLayout layoutTeamannouncement,
      @NonNull ConstraintLayout layoutp2pTop, @NonNull View line, @NonNull RecyclerView searchRv,
      @NonNull TextView tvAudiocall, @NonNull TextView tvTeamannouncement,
      @NonNull TextView tvVideocall) {
    this.rootView = rootView;
    this.chatSearchView = chatSearchView;
    this.chatView = chatView;
    this.chattopview = chattopview;
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.flchatview = flchatview;
    this.ivTeammannouncementClose = ivTeammannouncementClose;
    this.layoutChatbackMessage = layoutChatbackMessage;
    this.layoutTeamannouncement = layoutTeamannouncement;
    this.layoutp2pTop = layoutp2pTop;
    this.line = line;
    this.searchRv = searchRv;
    this.tvAudiocall = tvAudiocall;
    this.tvTeamannouncement = tvTeamannouncement;
    this.tvVideocall = tvVideocall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes are not resolved against any
    // container. The caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params. The view is then added by hand, so
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fun_chat_fragment, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.chatSearchView;
      LinearLayout chatSearchView = ViewBindings.findChildViewById(rootView, id);
      if (chatSearchView == null) {
        break missingId;
      }

      id = R.id.chatView;
      FunChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.chattopview;
      // The lookup uses plain View because only the child binding built from it is kept.
      View chattopview = ViewBindings.findChildViewById(rootView, id);
      if (chattopview == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own required views, this call throws before any of
      // the later ids here are checked.
      FunChatTopviewBinding binding_chattopview = FunChatTopviewBinding.bind(chattopview);

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.flchatview;
      FrameLayout flchatview = ViewBindings.findChildViewById(rootView, id);
      if (flchatview == null) {
        break missingId;
      }

      id = R.id.iv_teammannouncement_close;
      AppCompatImageView ivTeammannouncementClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTeammannouncementClose == null) {
        break missingId;
      }

      id = R.id.layout_chatback_message;
      LinearLayout layoutChatbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbackMessage == null) {
        break missingId;
      }

      id = R.id.layout_teamannouncement;
      LinearLayout layoutTeamannouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamannouncement == null) {
        break missingId;
      }

      id = R.id.layoutp2pTop;
      ConstraintLayout layoutp2pTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutp2pTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.searchRv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.tv_audiocall;
      TextView tvAudiocall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiocall == null) {
        break missingId;
      }

      id = R.id.tv_teamannouncement;
      TextView tvTeamannouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamannouncement == null) {
        break missingId;
      }

      id = R.id.tv_videocall;
      TextView tvVideocall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocall == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups found a view. The cast assumes the layout's
      // root is a LinearLayout.
      return new FunChatFragmentBinding((LinearLayout) rootView, chatSearchView, chatView,
          binding_chattopview, emptyIv, emptyLayout, emptyTv, flchatview, ivTeammannouncementClose,
          layoutChatbackMessage, layoutTeamannouncement, layoutp2pTop, line, searchRv, tvAudiocall,
          tvTeamannouncement, tvVideocall);
    }
    // getResourceName turns the numeric id of the first missing view into its package:type/entry
    // name, so the message names that view. The call itself throws if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
