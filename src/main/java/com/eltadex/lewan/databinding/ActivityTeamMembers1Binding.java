/*
 * Binds the activity_team_members1 layout: an EditText, an AppCompatImageView, a RecyclerView, a
 * back title bar and a TextView. bind resolves those five children by id and treats the root
 * itself as layoutSelectorroot, so that field and getRoot return the same LinearLayout. The first
 * missing id stops the lookups and becomes a NullPointerException that names it. Otherwise all six
 * public fields are set.
 */
package com.eltadex.lewan.databinding;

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

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTeamMembers1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSelectorFriends;

  @NonNull
  public final AppCompatImageView icCleanEdit;

  @NonNull
  public final LinearLayout layoutSelectorroot;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvteammembers;

  /**
   * The constructor is private: bind is the only caller, and it passes rootView twice, once as the
   * root and once as layoutSelectorroot.
   */
  private ActivityTeamMembers1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editSelectorFriends, @NonNull AppCompatImageView icCleanEdit,
      @NonNull LinearLayout layoutSelectorroot, @NonNull RecyclerView rvMembers,
      @NonNull BackTitleBar title, @NonNull TextView tvteammembers) {
    this.rootView = rootView;
    this.editSelectorFriends = editSelectorFriends;
    this.icCleanEdit = icCleanEdit;
    this.layoutSelectorroot = layoutSelectorroot;
    this.rvMembers = rvMembers;
    this.title = title;
    this.tvteammembers = tvteammembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMembers1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMembers1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached so that bind receives it directly. Attaching happens below
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_members1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMembers1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.edit_selector_friends;
      EditText editSelectorFriends = ViewBindings.findChildViewById(rootView, id);
      if (editSelectorFriends == null) {
        break missingId;
      }

      id = R.id.ic_clean_edit;
      AppCompatImageView icCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (icCleanEdit == null) {
        break missingId;
      }

      // No lookup happens here, because layoutSelectorroot is the root itself, so it cannot be
      // missing and id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before rv_members is searched.
      LinearLayout layoutSelectorroot = (LinearLayout) rootView;

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tvteammembers is checked last, so its id is reported only when every earlier view was
      // present.
      id = R.id.tvteammembers;
      TextView tvteammembers = ViewBindings.findChildViewById(rootView, id);
      if (tvteammembers == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as layoutSelectorroot.
      return new ActivityTeamMembers1Binding((LinearLayout) rootView, editSelectorFriends,
          icCleanEdit, layoutSelectorroot, rvMembers, title, tvteammembers);
    }
    // Builds the failure message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
