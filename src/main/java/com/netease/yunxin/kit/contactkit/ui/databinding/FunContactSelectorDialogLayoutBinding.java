/*
 * Wraps the views of R.layout.fun_contact_selector_dialog_layout: a LinearLayout root holding four
 * ContactListView instances, an EditText, an AppCompatImageView, a RecyclerView, a BackTitleBar,
 * six TextViews, further LinearLayouts and a plain View. Both inflate overloads end in bind. bind
 * resolves twenty children by id and takes the root itself as layoutSelectorroot, producing a
 * binding whose twenty-one public fields are all non-null. When a child is missing, bind throws
 * instead of returning, naming the first absent id in lookup order.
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

public final class FunContactSelectorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLy;

  @NonNull
  public final ContactListView contactLast;

  @NonNull
  public final ContactListView contactListView;

  @NonNull
  public final ContactListView contactListViewMylove;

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

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llyTeamsetting;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvContactlast;

  @NonNull
  public final TextView tvContactmember;

  @NonNull
  public final TextView tvContactspecialgz;

  @NonNull
  public final TextView tvTeamqr;

  @NonNull
  public final TextView tvTeamurl;

  private FunContactSelectorDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLy, @NonNull ContactListView contactLast,
      @NonNull ContactListView contactListView, @NonNull ContactListView contactListViewMylove,
      @NonNull ContactListView contactSearchlistView, @NonNull EditText editSelectorFriends,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv,
      @NonNull AppCompatImageView icCleanEdit, @NonNull LinearLayout layoutContactlist,
      @NonNull LinearLayout layoutSearchlist, @NonNull LinearLayout layoutSelectorroot,
      @NonNull View lineTop, @NonNull LinearLayout llyTeamsetting,
      @NonNull RecyclerView rvSelected, @NonNull BackTitleBar title,
      @NonNull TextView tvContactlast, @NonNull TextView tvContactmember,
      @NonNull TextView tvContactspecialgz, @NonNull TextView tvTeamqr, @NonNull TextView tvTeamurl) {
    this.rootView = rootView;
    this.bottomLy = bottomLy;
    this.contactLast = contactLast;
    this.contactListView = contactListView;
    this.contactListViewMylove = contactListViewMylove;
    this.contactSearchlistView = contactSearchlistView;
    this.editSelectorFriends = editSelectorFriends;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.icCleanEdit = icCleanEdit;
    this.layoutContactlist = layoutContactlist;
    this.layoutSearchlist = layoutSearchlist;
    this.layoutSelectorroot = layoutSelectorroot;
    this.lineTop = lineTop;
    this.llyTeamsetting = llyTeamsetting;
    this.rvSelected = rvSelected;
    this.title = title;
    this.tvContactlast = tvContactlast;
    this.tvContactmember = tvContactmember;
    this.tvContactspecialgz = tvContactspecialgz;
    this.tvTeamqr = tvTeamqr;
    this.tvTeamurl = tvTeamurl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declares LinearLayout as the return type, narrowing ViewBinding.getRoot, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FunContactSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root is left unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunContactSelectorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout itself, which is what bind
    // expects as its root.
    View root = inflater.inflate(R.layout.fun_contact_selector_dialog_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunContactSelectorDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twenty lookups run in the order written. Each failed one breaks out with id naming it,
    // so bind never reports more than one missing view per call, and fixing one may reveal the
    // next.
    missingId: {
      id = R.id.bottom_ly;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than reaching the missing-id path; the same holds for every
      // typed lookup below.
      LinearLayout bottomLy = ViewBindings.findChildViewById(rootView, id);
      if (bottomLy == null) {
        break missingId;
      }

      id = R.id.contact_last;
      ContactListView contactLast = ViewBindings.findChildViewById(rootView, id);
      if (contactLast == null) {
        break missingId;
      }

      // Each binding searches only its own rootView, so ids shared with other layouts resolve
      // independently here.
      id = R.id.contact_listView;
      ContactListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contact_listView_mylove;
      ContactListView contactListViewMylove = ViewBindings.findChildViewById(rootView, id);
      if (contactListViewMylove == null) {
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

      // Taken by casting rootView instead of by lookup, so it is never checked by id. A root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout layoutSelectorroot = (LinearLayout) rootView;

      id = R.id.line_top;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lly_teamsetting;
      LinearLayout llyTeamsetting = ViewBindings.findChildViewById(rootView, id);
      if (llyTeamsetting == null) {
        break missingId;
      }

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

      id = R.id.tv_contactlast;
      TextView tvContactlast = ViewBindings.findChildViewById(rootView, id);
      if (tvContactlast == null) {
        break missingId;
      }

      id = R.id.tv_contactmember;
      TextView tvContactmember = ViewBindings.findChildViewById(rootView, id);
      if (tvContactmember == null) {
        break missingId;
      }

      id = R.id.tv_contactspecialgz;
      TextView tvContactspecialgz = ViewBindings.findChildViewById(rootView, id);
      if (tvContactspecialgz == null) {
        break missingId;
      }

      id = R.id.tv_teamqr;
      TextView tvTeamqr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamqr == null) {
        break missingId;
      }

      id = R.id.tv_teamurl;
      TextView tvTeamurl = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamurl == null) {
        break missingId;
      }

      // Every lookup has passed its null check by this point, so the constructor receives no null
      // argument.
      return new FunContactSelectorDialogLayoutBinding((LinearLayout) rootView, bottomLy,
          contactLast, contactListView, contactListViewMylove, contactSearchlistView,
          editSelectorFriends, emptyLayout, emptyTv, icCleanEdit, layoutContactlist,
          layoutSearchlist, layoutSelectorroot, lineTop, llyTeamsetting, rvSelected, title,
          tvContactlast, tvContactmember, tvContactspecialgz, tvTeamqr, tvTeamurl);
    }
    // Example: with tv_teamqr absent but every earlier view present, id equals R.id.tv_teamqr and
    // tv_teamurl is never looked up. The thrown message then ends with tv_teamqr's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
