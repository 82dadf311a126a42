/*
 * Holds typed references to the fifteen named child views of the activity_location1 layout and to
 * its root LinearLayout. A caller gets an instance either from inflate, which builds the view tree
 * and then binds it, or from bind on a tree that already exists. bind looks up each required child
 * by id and stops at the first one that is absent, so the constructor only ever receives non-null
 * views. Every field is final and set once, so one instance always describes the same inflated
 * tree.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ActivityLocation1Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout; bind
   * casts the root to this class, so a layout whose root is another view class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botRy;

  @NonNull
  public final RelativeLayout detailRy;

  @NonNull
  public final EditText locationSearch;

  @NonNull
  public final LinearLayout locationSearchBar;

  @NonNull
  public final TextView locationSearchCancel;

  @NonNull
  public final RecyclerView locationSearchList;

  @NonNull
  public final TextView mapDetailAddress;

  @NonNull
  public final ImageView mapDetailBack;

  @NonNull
  public final ImageView mapDetailNavigation;

  @NonNull
  public final TextView mapDetailTitle;

  @NonNull
  public final TextView mapViewCancel;

  @NonNull
  public final TextView mapViewSend;

  @NonNull
  public final TextView mapViewTitle;

  @NonNull
  public final RelativeLayout mapViewTop;

  @NonNull
  public final View topVv;

  /**
   * Private so that bind is the only way to build an instance; it only stores views that bind has
   * already found and does no checks of its own.
   */
  private ActivityLocation1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout botRy,
      @NonNull RelativeLayout detailRy, @NonNull EditText locationSearch,
      @NonNull LinearLayout locationSearchBar, @NonNull TextView locationSearchCancel,
      @NonNull RecyclerView locationSearchList, @NonNull TextView mapDetailAddress,
      @NonNull ImageView mapDetailBack, @NonNull ImageView mapDetailNavigation,
      @NonNull TextView mapDetailTitle, @NonNull TextView mapViewCancel,
      @NonNull TextView mapViewSend, @NonNull TextView mapViewTitle,
      @NonNull RelativeLayout mapViewTop, @NonNull View topVv) {
    this.rootView = rootView;
    this.botRy = botRy;
    this.detailRy = detailRy;
    this.locationSearch = locationSearch;
    this.locationSearchBar = locationSearchBar;
    this.locationSearchCancel = locationSearchCancel;
    this.locationSearchList = locationSearchList;
    this.mapDetailAddress = mapDetailAddress;
    this.mapDetailBack = mapDetailBack;
    this.mapDetailNavigation = mapDetailNavigation;
    this.mapDetailTitle = mapDetailTitle;
    this.mapViewCancel = mapViewCancel;
    this.mapViewSend = mapViewSend;
    this.mapViewTitle = mapViewTitle;
    this.mapViewTop = mapViewTop;
    this.topVv = topVv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityLocation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by addView below, so the inflater returns the
    // inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_location1, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocation1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each lookup, so when a lookup returns null and breaks out of the
    // block, id still names the missing view. For example, if bot_ry is found but detail_ry is
    // not, the break leaves id at R.id.detail_ry and the exception names that resource. Lookups
    // run in field order and stop at the first absent view, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.bot_ry;
      LinearLayout botRy = ViewBindings.findChildViewById(rootView, id);
      if (botRy == null) {
        break missingId;
      }

      id = R.id.detail_ry;
      RelativeLayout detailRy = ViewBindings.findChildViewById(rootView, id);
      if (detailRy == null) {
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

      id = R.id.location_search_list;
      RecyclerView locationSearchList = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchList == null) {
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

      id = R.id.map_view_cancel;
      TextView mapViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCancel == null) {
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
      RelativeLayout mapViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTop == null) {
        break missingId;
      }

      id = R.id.top_vv;
      View topVv = ViewBindings.findChildViewById(rootView, id);
      if (topVv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast happens last, so a wrong
      // root type shows up only after every child id has been checked.
      return new ActivityLocation1Binding((LinearLayout) rootView, botRy, detailRy, locationSearch,
          locationSearchBar, locationSearchCancel, locationSearchList, mapDetailAddress,
          mapDetailBack, mapDetailNavigation, mapDetailTitle, mapViewCancel, mapViewSend,
          mapViewTitle, mapViewTop, topVv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
