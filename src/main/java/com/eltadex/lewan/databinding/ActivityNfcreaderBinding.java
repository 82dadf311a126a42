/*
 * Binds the two views of the activity_nfcreader layout, a BackTitleBar and a TextView under a
 * LinearLayout root, to fields. As in the other bindings, inflate hands its root to bind. bind
 * looks up both children by id and throws with the resource name of whichever one is missing
 * first.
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

public final class ActivityNfcreaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final TextView tvNfcresult;

  /**
   * Only bind calls this, and both children have already been checked for null.
   */
  private ActivityNfcreaderBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull TextView tvNfcresult) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.tvNfcresult = tvNfcresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the layout's own root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.activity_nfcreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcreaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // about_title_bar is checked first, so when both views are absent only its name appears in the
    // message.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_nfcresult;
      TextView tvNfcresult = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcresult == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNfcreaderBinding((LinearLayout) rootView, aboutTitleBar, tvNfcresult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
