/*
 * Binds the activity_jsbridge1 layout: a BridgeWebView, a title bar and a bottom view held as
 * typed final fields under a RelativeLayout root. inflate creates the tree and passes it to bind.
 * bind looks up the three children in order and either returns the binding or throws, naming the
 * first id that was not found.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.smallbuer.jsbridge.core.BridgeWebView;

public final class ActivityJsbridge1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type: any widget under bottom_v satisfies the lookup. Like every public field here
   * it is non-null once bound.
   */
  @NonNull
  public final View bottomV;

  @NonNull
  public final BridgeWebView jsbridgeBridgewebview;

  @NonNull
  public final BackTitleBar titleBar;

  private ActivityJsbridge1Binding(@NonNull RelativeLayout rootView, @NonNull View bottomV,
      @NonNull BridgeWebView jsbridgeBridgewebview, @NonNull BackTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomV = bottomV;
    this.jsbridgeBridgewebview = jsbridgeBridgewebview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsbridge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsbridge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, not by the inflater, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jsbridge1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsbridge1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it identifies the missing view.
      id = R.id.bottom_v;
      View bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.jsbridge_bridgewebview;
      BridgeWebView jsbridgeBridgewebview = ViewBindings.findChildViewById(rootView, id);
      if (jsbridgeBridgewebview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityJsbridge1Binding((RelativeLayout) rootView, bottomV, jsbridgeBridgewebview,
          titleBar);
    }
    // Example: with bottom_v present and jsbridge_bridgewebview absent, id holds
    // R.id.jsbridge_bridgewebview, and title_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
