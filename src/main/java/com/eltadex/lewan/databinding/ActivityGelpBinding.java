/*
 * Inflates the activity_gelp layout, or wraps an existing view of it, and resolves seven child
 * views by id into final fields. Both inflate paths end in bind. bind performs the lookups in
 * order and casts the LinearLayoutCompat root only when building the instance. No field other than
 * the private rootView refers to the root. A missing child ends bind with an exception that names
 * that child's id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityGelpBinding implements ViewBinding {
  /**
   * No public field aliases the root. getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icNodata;

  @NonNull
  public final LinearLayout nodateLy;

  @NonNull
  public final LinearLayoutCompat nodateLy1;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final TextView nodateTv1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * Stores references that bind has already checked for null.
   */
  private ActivityGelpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView icNodata,
      @NonNull LinearLayout nodateLy, @NonNull LinearLayoutCompat nodateLy1,
      @NonNull TextView nodateTv, @NonNull TextView nodateTv1, @NonNull RecyclerView recyclerview,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.icNodata = icNodata;
    this.nodateLy = nodateLy;
    this.nodateLy1 = nodateLy1;
    this.nodateTv = nodateTv;
    this.nodateTv1 = nodateTv1;
    this.recyclerview = recyclerview;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root instead of the parent.
    // Attaching, if requested, is the separate addView step.
    View root = inflater.inflate(R.layout.activity_gelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGelpBinding bind(@NonNull View rootView) {
    // Records which id is being searched, so the failure message can name it.
    int id;
    missingId: {
      // Lookups start at once. The root is cast only in the constructor call at the end, so a root
      // of the wrong type surfaces only after all children are found.
      id = R.id.ic_nodata;
      ImageView icNodata = ViewBindings.findChildViewById(rootView, id);
      if (icNodata == null) {
        break missingId;
      }

      id = R.id.nodate_ly;
      LinearLayout nodateLy = ViewBindings.findChildViewById(rootView, id);
      if (nodateLy == null) {
        break missingId;
      }

      id = R.id.nodate_ly1;
      // The generic lookup casts on assignment. A view with this id that is not a
      // LinearLayoutCompat raises ClassCastException, not the missing-view error.
      LinearLayoutCompat nodateLy1 = ViewBindings.findChildViewById(rootView, id);
      if (nodateLy1 == null) {
        break missingId;
      }

      id = R.id.nodate_tv;
      TextView nodateTv = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv == null) {
        break missingId;
      }

      id = R.id.nodate_tv1;
      TextView nodateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null views.
      return new ActivityGelpBinding((LinearLayoutCompat) rootView, icNodata, nodateLy, nodateLy1,
          nodateTv, nodateTv1, recyclerview, settingTitleBar);
    }
    // The first missing id in lookup order becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
