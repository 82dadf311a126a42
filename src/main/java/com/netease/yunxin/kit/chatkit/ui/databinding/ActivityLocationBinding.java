/*
 * Ties the views of the activity_location layout to typed fields, so callers can reach its search
 * bar, search results list, map container and map detail views without repeated id lookups. A
 * caller either inflates the layout through one of the inflate methods, which end in bind, or
 * passes an already inflated root to bind directly. bind looks up all twenty-three child views by
 * id in a fixed order. It builds the binding only when every one is found, and otherwise throws
 * naming the first missing id. All fields are final and are set once in the private constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to LinearLayout, so a root of any
   * other type fails with ClassCastException before this is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final FrameLayout locationList;

  @NonNull
  public final EditText locationSearch;

  @NonNull
  public final LinearLayout locationSearchBar;

  @NonNull
  public final TextView locationSearchCancel;

  @NonNull
  public final LinearLayout locationSearchEmpty;

  @NonNull
  public final RecyclerView locationSearchList;

  /**
   * A ConstraintLayout Barrier, a helper whose position follows the views it references. It is
   * looked up like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier mapBottomBarrier;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references. This
   * makes mapDetail, mapLocation and mapViewEmpty handles for showing or hiding several views at
   * once.
   */
  @NonNull
  public final Group mapDetail;

  @NonNull
  public final TextView mapDetailAddress;

  @NonNull
  public final ImageView mapDetailBack;

  @NonNull
  public final View mapDetailBottom;

  @NonNull
  public final ImageView mapDetailNavigation;

  @NonNull
  public final TextView mapDetailTitle;

  @NonNull
  public final Group mapLocation;

  @NonNull
  public final TextView mapViewCancel;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final Group mapViewEmpty;

  @NonNull
  public final ImageView mapViewEmptyIcon;

  @NonNull
  public final TextView mapViewEmptyTip;

  @NonNull
  public final TextView mapViewSend;

  @NonNull
  public final TextView mapViewTitle;

  @NonNull
  public final View mapViewTop;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView locationButton,
      @NonNull FrameLayout locationList, @NonNull EditText locationSearch,
      @NonNull LinearLayout locationSearchBar, @NonNull TextView locationSearchCancel,
      @NonNull LinearLayout locationSearchEmpty, @NonNull RecyclerView locationSearchList,
      @NonNull Barrier mapBottomBarrier, @NonNull Group mapDetail,
      @NonNull TextView mapDetailAddress, @NonNull ImageView mapDetailBack,
      @NonNull View mapDetailBottom, @NonNull ImageView mapDetailNavigation,
      @NonNull TextView mapDetailTitle, @NonNull Group mapLocation, @NonNull TextView mapViewCancel,
      @NonNull FrameLayout mapViewContainer, @NonNull Group mapViewEmpty,
      @NonNull ImageView mapViewEmptyIcon, @NonNull TextView mapViewEmptyTip,
      @NonNull TextView mapViewSend, @NonNull TextView mapViewTitle, @NonNull View mapViewTop) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.locationList = locationList;
    this.locationSearch = locationSearch;
    this.locationSearchBar = locationSearchBar;
    this.locationSearchCancel = locationSearchCancel;
    this.locationSearchEmpty = locationSearchEmpty;
    this.locationSearchList = locationSearchList;
    this.mapBottomBarrier = mapBottomBarrier;
    this.mapDetail = mapDetail;
    this.mapDetailAddress = mapDetailAddress;
    this.mapDetailBack = mapDetailBack;
    this.mapDetailBottom = mapDetailBottom;
    this.mapDetailNavigation = mapDetailNavigation;
    this.mapDetailTitle = mapDetailTitle;
    this.mapLocation = mapLocation;
    this.mapViewCancel = mapViewCancel;
    this.mapViewContainer = mapViewContainer;
    this.mapViewEmpty = mapViewEmpty;
    this.mapViewEmptyIcon = mapViewEmptyIcon;
    this.mapViewEmptyTip = mapViewEmptyTip;
    this.mapViewSend = mapViewSend;
    this.mapViewTitle = mapViewTitle;
    this.mapViewTop = mapViewTop;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. It is typed narrower than ViewBinding's
   * View, so callers can use it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params to the root, while the add is done separately below.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the id checks to bind, so an inflated layout missing any required child throws here
    // too.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, and builds a new binding on
   * each call.
   */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the return.
    // Checks run in field order, so if both location_button and map_view_top are missing, the
    // error names location_button.
    missingId: {
      id = R.id.location_button;
      // findChildViewById returns null rather than throwing when no view has the id, and the null
      // checks below depend on that.
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_list;
      FrameLayout locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_search;
      EditText locationSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.location_search_bar;
      LinearLayout locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }

      id = R.id.location_search_cancel;
      TextView locationSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchCancel == null) {
        break missingId;
      }

      id = R.id.location_search_empty;
      LinearLayout locationSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchEmpty == null) {
        break missingId;
      }

      id = R.id.location_search_list;
      RecyclerView locationSearchList = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchList == null) {
        break missingId;
      }

      id = R.id.map_bottom_barrier;
      Barrier mapBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomBarrier == null) {
        break missingId;
      }

      id = R.id.map_detail;
      Group mapDetail = ViewBindings.findChildViewById(rootView, id);
      if (mapDetail == null) {
        break missingId;
      }

      id = R.id.map_detail_address;
      TextView mapDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailAddress == null) {
        break missingId;
      }

      id = R.id.map_detail_back;
      ImageView mapDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailBack == null) {
        break missingId;
      }

      id = R.id.map_detail_bottom;
      View mapDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailBottom == null) {
        break missingId;
      }

      id = R.id.map_detail_navigation;
      ImageView mapDetailNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailNavigation == null) {
        break missingId;
      }

      id = R.id.map_detail_title;
      TextView mapDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapDetailTitle == null) {
        break missingId;
      }

      id = R.id.map_location;
      Group mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.map_view_cancel;
      TextView mapViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCancel == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.map_view_empty;
      Group mapViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmpty == null) {
        break missingId;
      }

      id = R.id.map_view_empty_icon;
      ImageView mapViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.map_view_empty_tip;
      TextView mapViewEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (mapViewEmptyTip == null) {
        break missingId;
      }

      id = R.id.map_view_send;
      TextView mapViewSend = ViewBindings.findChildViewById(rootView, id);
      if (mapViewSend == null) {
        break missingId;
      }

      id = R.id.map_view_title;
      TextView mapViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTitle == null) {
        break missingId;
      }

      id = R.id.map_view_top;
      View mapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new ActivityLocationBinding((LinearLayout) rootView, locationButton, locationList,
          locationSearch, locationSearchBar, locationSearchCancel, locationSearchEmpty,
          locationSearchList, mapBottomBarrier, mapDetail, mapDetailAddress, mapDetailBack,
          mapDetailBottom, mapDetailNavigation, mapDetailTitle, mapLocation, mapViewCancel,
          mapViewContainer, mapViewEmpty, mapViewEmptyIcon, mapViewEmptyTip, mapViewSend,
          mapViewTitle, mapViewTop);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked NullPointerException rather than returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
