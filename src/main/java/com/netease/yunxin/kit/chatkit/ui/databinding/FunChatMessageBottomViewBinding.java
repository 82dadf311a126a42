/*
 * Gives typed, non-null access to the views of the fun_chat_message_bottom_view layout, so callers
 * do not need findViewById. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and creates the binding only when every
 * one is found. The first missing view stops the lookup with a NullPointerException that names its
 * resource. The layout root must be a ConstraintLayout, because bind casts it and exposes it
 * twice: through getRoot and as chatMessageInputRoot.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

public final class FunChatMessageBottomViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as chatMessageInputRoot,
   * so changing one affects the other.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsAlbum;

  @NonNull
  public final ConstraintLayout actionsAudio;

  @NonNull
  public final ViewPager2 actionsPanelVp;

  /**
   * Group is a ConstraintLayout helper that stands for the set of views it references rather than
   * a container with children of its own.
   */
  @NonNull
  public final Group chatMessageEditInput;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final RadioButton emojiFsongTv;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final RadioButton inputAlbumRb;

  @NonNull
  public final RadioButton inputAudio2Rb;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final ConstraintLayout inputBarLayout;

  @NonNull
  public final RadioButton inputCameraRb;

  @NonNull
  public final RadioButton inputEmojiRb;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputLeftLayout;

  @NonNull
  public final FrameLayout inputMoreLayout;

  @NonNull
  public final RadioButton inputMoreRb;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final FrameLayout inputRightLayout;

  @NonNull
  public final AppCompatImageView ivaudiodelete;

  @NonNull
  public final AppCompatImageView ivaudiosend;

  @NonNull
  public final AppCompatImageView ivaudiostatus;

  @NonNull
  public final LinearLayout layoutChatblack;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final CircularProgressIndicator layoutaudiostatus;

  @NonNull
  public final ImageView replyCloseIv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final RoundFrameLayout replyLayout;

  @NonNull
  public final TextView tvChatblack;

  @NonNull
  public final TextView tvaudioTime;

  private FunChatMessageBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsAlbum, @NonNull ConstraintLayout actionsAudio,
      @NonNull ViewPager2 actionsPanelVp, @NonNull Group chatMessageEditInput,
      @NonNull ConstraintLayout chatMessageInputRoot, @NonNull RadioButton emojiFsongTv,
      @NonNull EmojiPickerView emojiPickerView, @NonNull RadioButton inputAlbumRb,
      @NonNull RadioButton inputAudio2Rb, @NonNull RadioButton inputAudioRb,
      @NonNull TextView inputAudioTv, @NonNull ConstraintLayout inputBarLayout,
      @NonNull RadioButton inputCameraRb, @NonNull RadioButton inputEmojiRb,
      @NonNull EditText inputEt, @NonNull RoundFrameLayout inputLayout,
      @NonNull ConstraintLayout inputLeftLayout, @NonNull FrameLayout inputMoreLayout,
      @NonNull RadioButton inputMoreRb, @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout, @NonNull AppCompatImageView ivaudiodelete,
      @NonNull AppCompatImageView ivaudiosend, @NonNull AppCompatImageView ivaudiostatus,
      @NonNull LinearLayout layoutChatblack, @NonNull LinearLayout layoutInput,
      @NonNull CircularProgressIndicator layoutaudiostatus, @NonNull ImageView replyCloseIv,
      @NonNull TextView replyContentTv, @NonNull RoundFrameLayout replyLayout,
      @NonNull TextView tvChatblack, @NonNull TextView tvaudioTime) {
    this.rootView = rootView;
    this.actionsAlbum = actionsAlbum;
    this.actionsAudio = actionsAudio;
    this.actionsPanelVp = actionsPanelVp;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.emojiFsongTv = emojiFsongTv;
    this.emojiPickerView = emojiPickerView;
    this.inputAlbumRb = inputAlbumRb;
    this.inputAudio2Rb = inputAudio2Rb;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputCameraRb = inputCameraRb;
    this.inputEmojiRb = inputEmojiRb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.ivaudiodelete = ivaudiodelete;
    this.ivaudiosend = ivaudiosend;
    this.ivaudiostatus = ivaudiostatus;
    this.layoutChatblack = layoutChatblack;
    this.layoutInput = layoutInput;
    this.layoutaudiostatus = layoutaudiostatus;
    this.replyCloseIv = replyCloseIv;
    this.replyContentTv = replyContentTv;
    this.replyLayout = replyLayout;
    this.tvChatblack = tvChatblack;
    this.tvaudioTime = tvaudioTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout root are not resolved against any
   * container.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params from it; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      // Adding the root before bind changes nothing in the lookup, since bind searches only below
      // the root it is given.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated instance of this layout, including one built by other code, as long as
   * every required id exists below rootView.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example,
    // if actionsAlbum and actionsAudio are found but actionsPanelVp is not, id is
    // R.id.actionsPanelVp when control reaches the throw below.
    missingId: {
      id = R.id.actionsAlbum;
      // findChildViewById is generic, so the declared variable type picks the cast. A view of
      // another class under this id fails with ClassCastException here instead of returning null.
      RecyclerView actionsAlbum = ViewBindings.findChildViewById(rootView, id);
      if (actionsAlbum == null) {
        break missingId;
      }

      id = R.id.actionsAudio;
      ConstraintLayout actionsAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionsAudio == null) {
        break missingId;
      }

      id = R.id.actionsPanelVp;
      ViewPager2 actionsPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      // A cast rather than a lookup. If the root is not a ConstraintLayout this throws
      // ClassCastException, which is not caught by the missing-view handling.
      ConstraintLayout chatMessageInputRoot = (ConstraintLayout) rootView;

      id = R.id.emoji_fsong_tv;
      RadioButton emojiFsongTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiFsongTv == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.inputAlbumRb;
      RadioButton inputAlbumRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAlbumRb == null) {
        break missingId;
      }

      id = R.id.inputAudio2Rb;
      RadioButton inputAudio2Rb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudio2Rb == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      ConstraintLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputCameraRb;
      RadioButton inputCameraRb = ViewBindings.findChildViewById(rootView, id);
      if (inputCameraRb == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      ConstraintLayout inputLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      FrameLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.ivaudiodelete;
      AppCompatImageView ivaudiodelete = ViewBindings.findChildViewById(rootView, id);
      if (ivaudiodelete == null) {
        break missingId;
      }

      id = R.id.ivaudiosend;
      AppCompatImageView ivaudiosend = ViewBindings.findChildViewById(rootView, id);
      if (ivaudiosend == null) {
        break missingId;
      }

      id = R.id.ivaudiostatus;
      AppCompatImageView ivaudiostatus = ViewBindings.findChildViewById(rootView, id);
      if (ivaudiostatus == null) {
        break missingId;
      }

      id = R.id.layout_chatblack;
      LinearLayout layoutChatblack = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatblack == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutaudiostatus;
      CircularProgressIndicator layoutaudiostatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutaudiostatus == null) {
        break missingId;
      }

      id = R.id.replyCloseIv;
      ImageView replyCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (replyCloseIv == null) {
        break missingId;
      }

      id = R.id.replyContentTv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RoundFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tv_chatblack;
      TextView tvChatblack = ViewBindings.findChildViewById(rootView, id);
      if (tvChatblack == null) {
        break missingId;
      }

      id = R.id.tvaudio_time;
      TextView tvaudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvaudioTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again for the rootView field and
      // stored twice.
      return new FunChatMessageBottomViewBinding((ConstraintLayout) rootView, actionsAlbum,
          actionsAudio, actionsPanelVp, chatMessageEditInput, chatMessageInputRoot, emojiFsongTv,
          emojiPickerView, inputAlbumRb, inputAudio2Rb, inputAudioRb, inputAudioTv, inputBarLayout,
          inputCameraRb, inputEmojiRb, inputEt, inputLayout, inputLeftLayout, inputMoreLayout,
          inputMoreRb, inputMuteTv, inputRightLayout, ivaudiodelete, ivaudiosend, ivaudiostatus,
          layoutChatblack, layoutInput, layoutaudiostatus, replyCloseIv, replyContentTv,
          replyLayout, tvChatblack, tvaudioTime);
    }
    // Turns the int id into its readable resource name, so the message shows which layout entry
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whichever inflate or bind caller triggered it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
