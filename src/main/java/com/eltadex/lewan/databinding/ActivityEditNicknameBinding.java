/*
 * Inflates or wraps the activity_edit_nickname layout and gathers eight required child views into
 * final fields. The inflate overloads create the view hierarchy and then hand it to bind. bind
 * treats the ConstraintLayout root as clyRoot, finds each child by id in order, and either builds
 * the instance or throws, naming the first id it could not find. Instances cannot change after
 * construction.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clyRoot;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView titleLeftName;

  @NonNull
  public final LinearLayout titleLy;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers must use bind, which guarantees every argument is non-null.
   */
  private ActivityEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clyRoot, @NonNull EditText etNickname, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull TextView numberTv, @NonNull TextView titleLeftName,
      @NonNull LinearLayout titleLy, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clyRoot = clyRoot;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.numberTv = numberTv;
    this.titleLeftName = titleLeftName;
    this.titleLy = titleLy;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any child
      // search.
      ConstraintLayout clyRoot = (ConstraintLayout) rootView;

      id = R.id.etNickname;
      // findChildViewById returns null when no descendant of rootView carries this id, and the
      // check below turns that into a break.
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.title_left_name;
      TextView titleLeftName = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftName == null) {
        break missingId;
      }

      id = R.id.title_ly;
      LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight children were found.
      return new ActivityEditNicknameBinding((ConstraintLayout) rootView, clyRoot, etNickname,
          ivBack, ivClear, numberTv, titleLeftName, titleLy, tvDone, tvTitle);
    }
    // Converts the failing numeric id to its resource name. Only the first missing id in lookup
    // order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
