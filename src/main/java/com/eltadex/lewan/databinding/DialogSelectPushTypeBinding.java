/*
 * Wraps the dialog_select_push_type layout so callers reach its nine child views through typed
 * fields instead of repeated ID searches. Either inflate overload builds the tree and passes its
 * root to bind. bind resolves each child by ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. A binding is therefore only returned with every
 * field non-null, and the fields are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class DialogSelectPushTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLy;

  @NonNull
  public final ImageView allVisibleIv;

  @NonNull
  public final TextView allVisibleTv;

  @NonNull
  public final ImageView friendVisibleIv;

  @NonNull
  public final TextView friendVisibleTv;

  @NonNull
  public final LinearLayout haoyouLy;

  @NonNull
  public final ImageView onlymeVisibleIv;

  @NonNull
  public final TextView onlymeVisibleTv;

  @NonNull
  public final LinearLayout zijiLy;

  /**
   * Private, so instances come only from bind, after each child argument has been checked against
   * null.
   */
  private DialogSelectPushTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLy,
      @NonNull ImageView allVisibleIv, @NonNull TextView allVisibleTv,
      @NonNull ImageView friendVisibleIv, @NonNull TextView friendVisibleTv,
      @NonNull LinearLayout haoyouLy, @NonNull ImageView onlymeVisibleIv,
      @NonNull TextView onlymeVisibleTv, @NonNull LinearLayout zijiLy) {
    this.rootView = rootView;
    this.allLy = allLy;
    this.allVisibleIv = allVisibleIv;
    this.allVisibleTv = allVisibleTv;
    this.friendVisibleIv = friendVisibleIv;
    this.friendVisibleTv = friendVisibleTv;
    this.haoyouLy = haoyouLy;
    this.onlymeVisibleIv = onlymeVisibleIv;
    this.onlymeVisibleTv = onlymeVisibleTv;
    this.zijiLy = zijiLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPushTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPushTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_push_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSelectPushTypeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so the first null lookup breaks out with id still naming
    // that view and the rest are skipped. With all_ly found but all_visible_iv absent, the message
    // names all_visible_iv and nothing from friend_visible_iv on is searched.
    missingId: {
      id = R.id.all_ly;
      LinearLayout allLy = ViewBindings.findChildViewById(rootView, id);
      if (allLy == null) {
        break missingId;
      }

      id = R.id.all_visible_iv;
      ImageView allVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (allVisibleIv == null) {
        break missingId;
      }

      id = R.id.all_visible_tv;
      TextView allVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (allVisibleTv == null) {
        break missingId;
      }

      id = R.id.friend_visible_iv;
      ImageView friendVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleIv == null) {
        break missingId;
      }

      id = R.id.friend_visible_tv;
      TextView friendVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (friendVisibleTv == null) {
        break missingId;
      }

      id = R.id.haoyou_ly;
      LinearLayout haoyouLy = ViewBindings.findChildViewById(rootView, id);
      if (haoyouLy == null) {
        break missingId;
      }

      id = R.id.onlyme_visible_iv;
      ImageView onlymeVisibleIv = ViewBindings.findChildViewById(rootView, id);
      if (onlymeVisibleIv == null) {
        break missingId;
      }

      id = R.id.onlyme_visible_tv;
      TextView onlymeVisibleTv = ViewBindings.findChildViewById(rootView, id);
      if (onlymeVisibleTv == null) {
        break missingId;
      }

      id = R.id.ziji_ly;
      LinearLayout zijiLy = ViewBindings.findChildViewById(rootView, id);
      if (zijiLy == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new DialogSelectPushTypeBinding((LinearLayout) rootView, allLy, allVisibleIv,
          allVisibleTv, friendVisibleIv, friendVisibleTv, haoyouLy, onlymeVisibleIv,
          onlymeVisibleTv, zijiLy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
