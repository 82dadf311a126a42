package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;

public final class WatchMediaViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleVideoPlayer mediaContainer;

  @NonNull
  public final ProgressBar watchImageLoading;

  @NonNull
  public final ImageView watchImageView;

  private WatchMediaViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleVideoPlayer mediaContainer, @NonNull ProgressBar watchImageLoading,
      @NonNull ImageView watchImageView) {
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.watchImageLoading = watchImageLoading;
    this.watchImageView = watchImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchMediaViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchMediaViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_media_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchMediaViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mediaContainer;
      SimpleVideoPlayer mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.watchImageLoading;
      ProgressBar watchImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (watchImageLoading == null) {
        break missingId;
      }

      id = R.id.watchImageView;
      ImageView watchImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchImageView == null) {
        break missingId;
      }

      return new WatchMediaViewHolderBinding((FrameLayout) rootView, mediaContainer,
          watchImageLoading, watchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
