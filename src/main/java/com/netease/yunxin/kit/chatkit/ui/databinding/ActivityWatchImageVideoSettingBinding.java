/*
 * Binds the activity_watch_image_video_setting layout to typed fields. Its ConstraintLayout root
 * holds a title LinearLayout, a media FrameLayout container, the close, delete, download, more and
 * share image views, and the tvname and tvtime text views. inflate calls bind, which looks up nine
 * required children in order. bind either returns a binding with all of them set or throws naming
 * the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivityWatchImageVideoSettingBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; a root of another class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageView mediaClose;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView mediaDelete;

  @NonNull
  public final ImageView mediaDownload;

  @NonNull
  public final ImageView mediaMore;

  @NonNull
  public final ImageView mediaShare;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtime;

  private ActivityWatchImageVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView mediaClose,
      @NonNull FrameLayout mediaContainer, @NonNull ImageView mediaDelete,
      @NonNull ImageView mediaDownload, @NonNull ImageView mediaMore, @NonNull ImageView mediaShare,
      @NonNull TextView tvname, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.mediaClose = mediaClose;
    this.mediaContainer = mediaContainer;
    this.mediaDelete = mediaDelete;
    this.mediaDownload = mediaDownload;
    this.mediaMore = mediaMore;
    this.mediaShare = mediaShare;
    this.tvname = tvname;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityWatchImageVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attachment happens in
    // the next step, and only when requested.
    View root = inflater.inflate(R.layout.activity_watch_image_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchImageVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break skips the return and leaves id set to that view's id for
    // the message below. For example, if only tvtime is absent, all eight earlier checks pass and
    // the error names tvtime.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.media_close;
      ImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
      if (mediaClose == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_delete;
      ImageView mediaDelete = ViewBindings.findChildViewById(rootView, id);
      if (mediaDelete == null) {
        break missingId;
      }

      id = R.id.media_download;
      ImageView mediaDownload = ViewBindings.findChildViewById(rootView, id);
      if (mediaDownload == null) {
        break missingId;
      }

      id = R.id.media_more;
      ImageView mediaMore = ViewBindings.findChildViewById(rootView, id);
      if (mediaMore == null) {
        break missingId;
      }

      id = R.id.media_share;
      ImageView mediaShare = ViewBindings.findChildViewById(rootView, id);
      if (mediaShare == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = ViewBindings.findChildViewById(rootView, id);
      if (tvtime == null) {
        break missingId;
      }

      return new ActivityWatchImageVideoSettingBinding((ConstraintLayout) rootView, layoutTitle,
          mediaClose, mediaContainer, mediaDelete, mediaDownload, mediaMore, mediaShare, tvname,
          tvtime);
    }
    // getResourceName gives the id's package:type/entry name, so the exception message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
