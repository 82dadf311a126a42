/*
 * Binds the location message layout. Its root is a RoundFrameLayout holding a click-target view, a
 * FrameLayout map container, and title and address text views. Either inflate overload builds the
 * tree and hands its root to bind. bind resolves the four child ids in order and throws an
 * exception naming the first one missing. locationRoot is not looked up separately; it is the root
 * cast a second time, so it and getRoot() return the same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class FunChatMessageLocationViewHolderBinding implements ViewBinding {
  @NonNull
  private final com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout rootView;

  @NonNull
  public final View locationClick;

  @NonNull
  public final TextView locationItemAddress;

  @NonNull
  public final FrameLayout locationItemMapView;

  @NonNull
  public final TextView locationItemTitle;

  /**
   * Refers to the same object as rootView, so the layout root can be used under its own name.
   */
  @NonNull
  public final com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout locationRoot;

  private FunChatMessageLocationViewHolderBinding(
      @NonNull com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout rootView,
      @NonNull View locationClick, @NonNull TextView locationItemAddress,
      @NonNull FrameLayout locationItemMapView, @NonNull TextView locationItemTitle,
      @NonNull com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout locationRoot) {
    this.rootView = rootView;
    this.locationClick = locationClick;
    this.locationItemAddress = locationItemAddress;
    this.locationItemMapView = locationItemMapView;
    this.locationItemTitle = locationItemTitle;
    this.locationRoot = locationRoot;
  }

  @Override
  @NonNull
  public com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done below so that
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fun_chat_message_location_view_holder, parent, false);
    // Passing true with a null parent throws here, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageLocationViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is location_click, location_item_address, location_item_map_view,
      // location_item_title. The first of these that is missing is the one named in the exception.
      id = R.id.location_click;
      View locationClick = ViewBindings.findChildViewById(rootView, id);
      if (locationClick == null) {
        break missingId;
      }

      id = R.id.location_item_address;
      TextView locationItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationItemAddress == null) {
        break missingId;
      }

      id = R.id.location_item_map_view;
      FrameLayout locationItemMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationItemMapView == null) {
        break missingId;
      }

      id = R.id.location_item_title;
      TextView locationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationItemTitle == null) {
        break missingId;
      }

      // This value comes from casting the root, not from a search. If the root is not a
      // RoundFrameLayout, this throws ClassCastException rather than the missing-id exception
      // below.
      com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout locationRoot = (com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout) rootView;

      return new FunChatMessageLocationViewHolderBinding((com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout) rootView, locationClick, locationItemAddress, locationItemMapView, locationItemTitle, locationRoot);
    }
    // id still holds the lookup that failed. For example, if the address is missing, the message
    // names location_item_address even when the title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
