/*
 * Binds the activity_message_act_details layout: a LinearLayout root with a BackTitleBar and a
 * WebView. inflate creates the tree and passes its root to bind, which finds both children by id.
 * If either is absent, bind throws a NullPointerException naming it; otherwise it returns a holder
 * with final fields.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMessageActDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBar aboutTitleBar;

  @NonNull
  public final WebView webivew;

  private ActivityMessageActDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBar aboutTitleBar, @NonNull WebView webivew) {
    this.rootView = rootView;
    this.aboutTitleBar = aboutTitleBar;
    this.webivew = webivew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the inflater returns the inflated root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_act_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageActDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if about_title_bar is found and webivew is not, the break
    // leaves id at R.id.webivew and the message names it.
    missingId: {
      id = R.id.about_title_bar;
      BackTitleBar aboutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleBar == null) {
        break missingId;
      }

      id = R.id.webivew;
      WebView webivew = ViewBindings.findChildViewById(rootView, id);
      if (webivew == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityMessageActDetailsBinding((LinearLayout) rootView, aboutTitleBar, webivew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
