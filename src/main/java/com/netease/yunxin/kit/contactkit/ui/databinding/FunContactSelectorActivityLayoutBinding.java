/*
 * Wraps the views of R.layout.fun_contact_selector_activity_layout: a LinearLayout root that
 * contains a BackTitleBar, an EditText, an AppCompatImageView, a RecyclerView, two ContactListView
 * instances, several LinearLayouts and two TextViews. inflate always hands off to bind, and bind
 * returns a binding only after every listed child id resolves. The root is exposed twice, through
 * getRoot and through layoutSelectorroot, and both refer to the same object. A missing child
 * aborts bind with the first missing id in lookup order.
 */
package com.netease.yunxin.kit.contactkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;

public final class FunContactSelectorActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final ContactListView contactSearchlistView;

  @NonNull
  public final EditText editSelectorFriends;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatImageView icCleanEdit;

  @NonNull
  public final LinearLayout layoutContactlist;

  @NonNull
  public final LinearLayout layoutSearchlist;

  @NonNull
  public final LinearLayout layoutSelectorroot;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvContactmember;

  private FunContactSelectorActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListView, @NonNull ContactListView contactSearchlistView,
      @NonNull EditText editSelectorFriends, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull AppCompatImageView icCleanEdit,
      @NonNull LinearLayout layoutContactlist, @NonNull LinearLayout layoutSearchlist,
      @NonNull LinearLayout layoutSelectorroot, @NonNull RecyclerView rvSelected,
      @NonNull BackTitleBar title, @NonNull TextView tvContactmember) {
    this.rootView = rootView;
    this.contactListView = contactListView;
    this.contactSearchlistView = contactSearchlistView;
    this.editSelectorFriends = editSelectorFriends;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.icCleanEdit = icCleanEdit;
    this.layoutContactlist = layoutContactlist;
    this.layoutSearchlist = layoutSearchlist;
    this.layoutSelectorroot = layoutSelectorroot;
    this.rvSelected = rvSelected;
    this.title = title;
    this.tvContactmember = tvContactmember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller must add getRoot() to a parent itself if it
    // needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunContactSelectorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.fun_contact_selector_activity_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunContactSelectorActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first child that comes back null breaks out with id left
    // pointing at it, so later children are not checked.
    missingId: {
      id = R.id.contact_listView;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_searchlistView;
      ContactListView contactSearchlistView = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchlistView == null) {
        break missingId;
      }

      id = R.id.edit_selector_friends;
      EditText editSelectorFriends = ViewBindings.findChildViewById(rootView, id);
      if (editSelectorFriends == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.ic_clean_edit;
      AppCompatImageView icCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (icCleanEdit == null) {
        break missingId;
      }

      id = R.id.layout_contactlist;
      LinearLayout layoutContactlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactlist == null) {
        break missingId;
      }

      id = R.id.layout_searchlist;
      LinearLayout layoutSearchlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchlist == null) {
        break missingId;
      }

      // This view is the root itself, so it is obtained by casting rootView. No id check runs for
      // it, and id keeps the previous lookup's value.
      LinearLayout layoutSelectorroot = (LinearLayout) rootView;

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_contactmember;
      TextView tvContactmember = ViewBindings.findChildViewById(rootView, id);
      if (tvContactmember == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for layoutSelectorroot; a root of another
      // type throws ClassCastException at the earlier cast.
      return new FunContactSelectorActivityLayoutBinding((LinearLayout) rootView, contactListView,
          contactSearchlistView, editSelectorFriends, emptyLayout, emptyTv, icCleanEdit,
          layoutContactlist, layoutSearchlist, layoutSelectorroot, rvSelected, title,
          tvContactmember);
    }
    // Example: if rv_selected is absent, id holds R.id.rv_selected, title and tv_contactmember are
    // skipped, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
