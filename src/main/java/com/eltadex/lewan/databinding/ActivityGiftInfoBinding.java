/*
 * Binds the views of the activity_gift_info layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up five child views by id in a fixed order and constructs the binding only when all
 * of them are found.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityGiftInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to LinearLayoutCompat, so the
   * layout's top element must be of that type or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is non-null, because the constructor is reached only after bind has
   * found each view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvYouwanTimes;

  @NonNull
  public final TextView yinbiYueTv;

  private ActivityGiftInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRoot, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull FrameLayout frameLayout, @NonNull TextView tvYouwanTimes,
      @NonNull TextView yinbiYueTv) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.frameLayout = frameLayout;
    this.tvYouwanTimes = tvYouwanTimes;
    this.yinbiYueTv = yinbiYueTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params. addView then attaches the root, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that was not
      // found; views after it are never checked.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_youwan_times;
      TextView tvYouwanTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvYouwanTimes == null) {
        break missingId;
      }

      id = R.id.yinbi_yue_tv;
      TextView yinbiYueTv = ViewBindings.findChildViewById(rootView, id);
      if (yinbiYueTv == null) {
        break missingId;
      }

      return new ActivityGiftInfoBinding((LinearLayoutCompat) rootView, clRoot,
          contactListActivityTitleBar, frameLayout, tvYouwanTimes, yinbiYueTv);
    }
    // Example: if cl_root is found but the title bar is not, id still holds
    // R.id.contact_list_activity_titleBar here. The message then ends with that id's full resource
    // name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
