/*
 * Holds typed references to the views of the activity_clear_cache layout, whose root is a
 * ConstraintLayout. The views form three parallel groups, lucene, message and sdk, each with a
 * FrameLayout container, a size TextView and a label TextView, plus one LinearLayout and a title
 * bar. Callers get an instance from either inflate overload or from bind on a root that is already
 * inflated. bind checks all eleven ids in field order and throws a NullPointerException naming the
 * first one absent, so a returned binding has every field set.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityClearCacheBinding implements ViewBinding {
  /**
   * Root layout, reachable through getRoot; the eleven views below are found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the lucene group; its size and label views are the next two fields, and the
   * message and sdk groups repeat the same three-field pattern.
   */
  @NonNull
  public final FrameLayout clearLuceneFl;

  @NonNull
  public final TextView clearLuceneSizeTv;

  @NonNull
  public final TextView clearLuceneTv;

  @NonNull
  public final FrameLayout clearMessageFl;

  @NonNull
  public final TextView clearMessageSizeTv;

  @NonNull
  public final TextView clearMessageTv;

  @NonNull
  public final FrameLayout clearSdkFl;

  @NonNull
  public final TextView clearSdkSizeTv;

  @NonNull
  public final TextView clearSdkTv;

  @NonNull
  public final LinearLayout nextGroupLl;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityClearCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clearLuceneFl, @NonNull TextView clearLuceneSizeTv,
      @NonNull TextView clearLuceneTv, @NonNull FrameLayout clearMessageFl,
      @NonNull TextView clearMessageSizeTv, @NonNull TextView clearMessageTv,
      @NonNull FrameLayout clearSdkFl, @NonNull TextView clearSdkSizeTv,
      @NonNull TextView clearSdkTv, @NonNull LinearLayout nextGroupLl,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.clearLuceneFl = clearLuceneFl;
    this.clearLuceneSizeTv = clearLuceneSizeTv;
    this.clearLuceneTv = clearLuceneTv;
    this.clearMessageFl = clearMessageFl;
    this.clearMessageSizeTv = clearMessageSizeTv;
    this.clearMessageTv = clearMessageTv;
    this.clearSdkFl = clearSdkFl;
    this.clearSdkSizeTv = clearSdkSizeTv;
    this.clearSdkTv = clearSdkTv;
    this.nextGroupLl = nextGroupLl;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach or set the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root, then attaches it by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. Example: if both clear_message_fl and
    // setting_title_bar were absent, the block breaks at clear_message_fl, the fourth lookup, so
    // the exception names that one and setting_title_bar is never checked.
    missingId: {
      id = R.id.clear_lucene_fl;
      FrameLayout clearLuceneFl = ViewBindings.findChildViewById(rootView, id);
      if (clearLuceneFl == null) {
        break missingId;
      }

      id = R.id.clear_lucene_size_tv;
      TextView clearLuceneSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearLuceneSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_lucene_tv;
      TextView clearLuceneTv = ViewBindings.findChildViewById(rootView, id);
      if (clearLuceneTv == null) {
        break missingId;
      }

      id = R.id.clear_message_fl;
      FrameLayout clearMessageFl = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageFl == null) {
        break missingId;
      }

      id = R.id.clear_message_size_tv;
      TextView clearMessageSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_message_tv;
      TextView clearMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageTv == null) {
        break missingId;
      }

      id = R.id.clear_sdk_fl;
      FrameLayout clearSdkFl = ViewBindings.findChildViewById(rootView, id);
      if (clearSdkFl == null) {
        break missingId;
      }

      id = R.id.clear_sdk_size_tv;
      TextView clearSdkSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (clearSdkSizeTv == null) {
        break missingId;
      }

      id = R.id.clear_sdk_tv;
      TextView clearSdkTv = ViewBindings.findChildViewById(rootView, id);
      if (clearSdkTv == null) {
        break missingId;
      }

      id = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (nextGroupLl == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ActivityClearCacheBinding((ConstraintLayout) rootView, clearLuceneFl,
          clearLuceneSizeTv, clearLuceneTv, clearMessageFl, clearMessageSizeTv, clearMessageTv,
          clearSdkFl, clearSdkSizeTv, clearSdkTv, nextGroupLl, settingTitleBar);
    }
    // id holds the lookup that broke out, turned here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
