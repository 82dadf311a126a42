/*
 * Binds a contact page made of a title bar, a divider under it, a header area, a body with a top
 * slot, a contact list and a bottom slot. It is created only by inflating into a required parent
 * or by bind on a view that already holds these children. After inflate the parent becomes the
 * root, so getRoot returns the container the caller passed in rather than a view created from the
 * layout. bind looks up the seven children in a fixed order and stops at the first one absent.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class ContactViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contactBodyLayout;

  @NonNull
  public final FrameLayout contactBodyTopLayout;

  @NonNull
  public final FrameLayout contactBottomLayout;

  @NonNull
  public final LinearLayout contactHeaderLayout;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarView contactTitleLayout;

  @NonNull
  public final View divideLineTopForTitle;

  private ContactViewLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout contactBodyLayout, @NonNull FrameLayout contactBodyTopLayout,
      @NonNull FrameLayout contactBottomLayout, @NonNull LinearLayout contactHeaderLayout,
      @NonNull ContactListView contactListview, @NonNull TitleBarView contactTitleLayout,
      @NonNull View divideLineTopForTitle) {
    this.rootView = rootView;
    this.contactBodyLayout = contactBodyLayout;
    this.contactBodyTopLayout = contactBodyTopLayout;
    this.contactBottomLayout = contactBottomLayout;
    this.contactHeaderLayout = contactHeaderLayout;
    this.contactListview = contactListview;
    this.contactTitleLayout = contactTitleLayout;
    this.divideLineTopForTitle = divideLineTopForTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail before any inflation, with the exception naming
    // the argument, because the views are placed into parent and parent then becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent itself
    // is passed to bind.
    inflater.inflate(R.layout.contact_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // No cast is applied to rootView, so any View type works as the root as long as it contains
    // all seven ids.
    missingId: {
      id = R.id.contact_body_layout;
      FrameLayout contactBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyLayout == null) {
        break missingId;
      }

      id = R.id.contact_body_top_layout;
      FrameLayout contactBodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBodyTopLayout == null) {
        break missingId;
      }

      id = R.id.contact_bottom_layout;
      FrameLayout contactBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactBottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_header_layout;
      LinearLayout contactHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contact_listview;
      ContactListView contactListview = ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_title_layout;
      TitleBarView contactTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleLayout == null) {
        break missingId;
      }

      id = R.id.divide_line_top_for_title;
      View divideLineTopForTitle = ViewBindings.findChildViewById(rootView, id);
      if (divideLineTopForTitle == null) {
        break missingId;
      }

      return new ContactViewLayoutBinding(rootView, contactBodyLayout, contactBodyTopLayout,
          contactBottomLayout, contactHeaderLayout, contactListview, contactTitleLayout,
          divideLineTopForTitle);
    }
    // If, for example, both contact_listview and divide_line_top_for_title are absent, the message
    // names contact_listview, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
