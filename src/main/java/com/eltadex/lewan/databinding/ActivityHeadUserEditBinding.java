/*
 * Binds the views of the activity_head_user_edit layout, an avatar and paired camera and photo
 * controls among them, to typed final fields. inflate creates the view tree from the layout and
 * passes its root to bind. bind checks sixteen child ids one after another and returns a binding
 * only if every lookup succeeds. Otherwise it throws, naming the first id it could not find. The
 * binding holds no other state; getRoot hands back the same root view that bind received.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityHeadUserEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so any other root type in the layout
   * ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are non-null once built, since bind calls the constructor only after the
   * last lookup has succeeded.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ContactAvatarView cavAvatar;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flCamera1;

  @NonNull
  public final ImageView forbgIv;

  /**
   * Typed as plain View, so whatever widget carries the line_ziliao id satisfies the lookup.
   */
  @NonNull
  public final View lineZiliao;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final FrameLayout toPhotoRy;

  @NonNull
  public final FrameLayout toPhotoRy1;

  @NonNull
  public final TextView toPhotoTv;

  @NonNull
  public final TextView toPhotoTv1;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCamera1;

  @NonNull
  public final TextView tvZiliao;

  private ActivityHeadUserEditBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ContactAvatarView cavAvatar, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flCamera1, @NonNull ImageView forbgIv,
      @NonNull View lineZiliao, @NonNull LinearLayout llUserInfo,
      @NonNull BackTitleBar settingTitleBar, @NonNull FrameLayout toPhotoRy,
      @NonNull FrameLayout toPhotoRy1, @NonNull TextView toPhotoTv, @NonNull TextView toPhotoTv1,
      @NonNull TextView tvCamera, @NonNull TextView tvCamera1, @NonNull TextView tvZiliao) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cavAvatar = cavAvatar;
    this.clRoot = clRoot;
    this.flCamera = flCamera;
    this.flCamera1 = flCamera1;
    this.forbgIv = forbgIv;
    this.lineZiliao = lineZiliao;
    this.llUserInfo = llUserInfo;
    this.settingTitleBar = settingTitleBar;
    this.toPhotoRy = toPhotoRy;
    this.toPhotoRy1 = toPhotoRy1;
    this.toPhotoTv = toPhotoTv;
    this.toPhotoTv1 = toPhotoTv1;
    this.tvCamera = tvCamera;
    this.tvCamera1 = tvCamera1;
    this.tvZiliao = tvZiliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When a parent is given it only supplies layout
    // params, and the explicit addView below does the attaching, so attachToParent true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_head_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadUserEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so the failure path can report exactly which view was
      // absent.
      id = R.id.card_view;
      // findChildViewById returns the requested type through a generic result. If the view under
      // an id has a different class, the assignment throws ClassCastException instead of breaking
      // out.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cavAvatar;
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      // flCamera1 has its own id and lookup, separate from flCamera; each of the suffixed "1"
      // views must exist in the layout independently of its unsuffixed counterpart.
      id = R.id.flCamera1;
      FrameLayout flCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (flCamera1 == null) {
        break missingId;
      }

      id = R.id.forbg_iv;
      ImageView forbgIv = ViewBindings.findChildViewById(rootView, id);
      if (forbgIv == null) {
        break missingId;
      }

      // Any View subclass under this id passes, since the field is not narrowed further.
      id = R.id.line_ziliao;
      View lineZiliao = ViewBindings.findChildViewById(rootView, id);
      if (lineZiliao == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.to_photo_ry;
      FrameLayout toPhotoRy = ViewBindings.findChildViewById(rootView, id);
      if (toPhotoRy == null) {
        break missingId;
      }

      id = R.id.to_photo_ry1;
      FrameLayout toPhotoRy1 = ViewBindings.findChildViewById(rootView, id);
      if (toPhotoRy1 == null) {
        break missingId;
      }

      id = R.id.to_photo_tv;
      TextView toPhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (toPhotoTv == null) {
        break missingId;
      }

      id = R.id.to_photo_tv1;
      TextView toPhotoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (toPhotoTv1 == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCamera1;
      TextView tvCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera1 == null) {
        break missingId;
      }

      id = R.id.tv_ziliao;
      TextView tvZiliao = ViewBindings.findChildViewById(rootView, id);
      if (tvZiliao == null) {
        break missingId;
      }

      // Reached only when none of the sixteen checks broke out. The argument order must match the
      // constructor's parameter order, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityHeadUserEditBinding((LinearLayout) rootView, cardView, cavAvatar, clRoot,
          flCamera, flCamera1, forbgIv, lineZiliao, llUserInfo, settingTitleBar, toPhotoRy,
          toPhotoRy1, toPhotoTv, toPhotoTv1, tvCamera, tvCamera1, tvZiliao);
    }
    // Example: with card_view and cavAvatar present but cl_root absent, the third check breaks, id
    // is R.id.cl_root, and the message ends with its resource name. flCamera and every later view
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
