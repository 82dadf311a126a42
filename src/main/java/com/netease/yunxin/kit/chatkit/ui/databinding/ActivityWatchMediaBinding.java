/*
 * Binds the activity_watch_media layout: a ConstraintLayout root with a RecyclerView for media
 * items and the close, download and more image views. Both inflate paths end in bind. bind
 * requires all four children and throws a NullPointerException naming the first one not found.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivityWatchMediaBinding implements ViewBinding {
  /**
   * The root as passed to bind, where it is cast to ConstraintLayout; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaClose;

  @NonNull
  public final ImageView mediaDownload;

  @NonNull
  public final ImageView mediaMore;

  @NonNull
  public final RecyclerView recyclerMedia;

  private ActivityWatchMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaClose, @NonNull ImageView mediaDownload, @NonNull ImageView mediaMore,
      @NonNull RecyclerView recyclerMedia) {
    this.rootView = rootView;
    this.mediaClose = mediaClose;
    this.mediaDownload = mediaDownload;
    this.mediaMore = mediaMore;
    this.recyclerMedia = recyclerMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only provides layout params. addView follows only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view. Checks
    // run in the order media_close, media_download, media_more, then recycler_media.
    missingId: {
      id = R.id.media_close;
      ImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
      if (mediaClose == null) {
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

      id = R.id.recycler_media;
      RecyclerView recyclerMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedia == null) {
        break missingId;
      }

      return new ActivityWatchMediaBinding((ConstraintLayout) rootView, mediaClose, mediaDownload,
          mediaMore, recyclerMedia);
    }
    // The numeric id is converted to its resource name only on this failure path, so a successful
    // bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
