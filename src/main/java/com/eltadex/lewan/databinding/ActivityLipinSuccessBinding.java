/*
 * Binds the activity_lipin_success layout, a title bar and five text views, to typed final fields
 * under a LinearLayout root. inflate builds the tree and hands its root to bind, which checks six
 * child ids in order. A binding is returned only if every check passes; otherwise the first
 * missing id is thrown as a NullPointerException message.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityLipinSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null, because the constructor runs only after all six lookups found
   * their views.
   */
  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final TextView lipinTv;

  @NonNull
  public final TextView mendianTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView timeTv;

  private ActivityLipinSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull TextView buttonTv, @NonNull TextView lipinTv,
      @NonNull TextView mendianTv, @NonNull TextView numberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.buttonTv = buttonTv;
    this.lipinTv = lipinTv;
    this.mendianTv = mendianTv;
    this.numberTv = numberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLipinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLipinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only contributes layout params. The addView
    // below attaches the root and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lipin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLipinSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is saved before its lookup so a break leaves it naming the missing view; views
      // after it are not searched.
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.button_tv;
      // The generic lookup casts to TextView on assignment, so a view of an unrelated class under
      // button_tv throws ClassCastException rather than breaking.
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = R.id.lipin_tv;
      TextView lipinTv = ViewBindings.findChildViewById(rootView, id);
      if (lipinTv == null) {
        break missingId;
      }

      id = R.id.mendian_tv;
      TextView mendianTv = ViewBindings.findChildViewById(rootView, id);
      if (mendianTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all six checks pass. Five arguments are TextViews, so the order must
      // match the constructor's parameters or views would be bound to the wrong fields without a
      // compile error.
      return new ActivityLipinSuccessBinding((LinearLayout) rootView, aboutTitleBar, buttonTv,
          lipinTv, mendianTv, numberTv, timeTv);
    }
    // Example: with about_title_bar through mendian_tv found but number_tv absent, id holds
    // R.id.number_tv here and time_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
