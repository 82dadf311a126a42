/*
 * Binds the setting screen's layout to one object that holds its root and sixteen child views as
 * final fields, so callers reach each widget without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, and callers that already have the tree can call bind
 * directly. Only bind resolves ids, and the private constructor only stores what bind found. A
 * binding therefore exists only with every view non-null, because bind throws at the first id it
 * cannot resolve.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.R;

public final class FunContactSelectorSettingActivityBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a ConstraintLayout so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once in the constructor, from a lookup that bind has
   * already checked for null, and is never reassigned.
   */
  @NonNull
  public final EditText editGroupname;

  @NonNull
  public final AppCompatImageView icCleanEdit;

  @NonNull
  public final ContactAvatarView icGrouphead;

  @NonNull
  public final AppCompatImageView icGroupheadtop;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llgroupname;

  @NonNull
  public final View rbClickview;

  @NonNull
  public final AppCompatRadioButton rbSelector;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SwitchCompat swichAllow;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvgroupAddFriends;

  @NonNull
  public final TextView tvgroupAutojoin;

  @NonNull
  public final TextView tvgroupAutojoinTips;

  @NonNull
  public final TextView tvgroupMembers;

  @NonNull
  public final TextView tvgroupTipsname;

  /**
   * Private, so bind is the only way to build an instance and no field can hold an unchecked view.
   * Arguments are positional: bind must pass them in this exact order, because several share a
   * type (four TextViews, two AppCompatImageViews) and a swap would still compile.
   */
  private FunContactSelectorSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editGroupname, @NonNull AppCompatImageView icCleanEdit,
      @NonNull ContactAvatarView icGrouphead, @NonNull AppCompatImageView icGroupheadtop,
      @NonNull View lineTop, @NonNull LinearLayout llgroupname, @NonNull View rbClickview,
      @NonNull AppCompatRadioButton rbSelector, @NonNull RecyclerView rvMembers,
      @NonNull SwitchCompat swichAllow, @NonNull BackTitleBar title,
      @NonNull TextView tvgroupAddFriends, @NonNull TextView tvgroupAutojoin,
      @NonNull TextView tvgroupAutojoinTips, @NonNull TextView tvgroupMembers,
      @NonNull TextView tvgroupTipsname) {
    this.rootView = rootView;
    this.editGroupname = editGroupname;
    this.icCleanEdit = icCleanEdit;
    this.icGrouphead = icGrouphead;
    this.icGroupheadtop = icGroupheadtop;
    this.lineTop = lineTop;
    this.llgroupname = llgroupname;
    this.rbClickview = rbClickview;
    this.rbSelector = rbSelector;
    this.rvMembers = rvMembers;
    this.swichAllow = swichAllow;
    this.title = title;
    this.tvgroupAddFriends = tvgroupAddFriends;
    this.tvgroupAutojoin = tvgroupAutojoin;
    this.tvgroupAutojoinTips = tvgroupAutojoinTips;
    this.tvgroupMembers = tvgroupMembers;
    this.tvgroupTipsname = tvgroupTipsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FunContactSelectorSettingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunContactSelectorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent only supplies layout params for the root. With true,
    // LayoutInflater would return the parent instead of the inflated view, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fun_contact_selector_setting_activity, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the partly usable root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FunContactSelectorSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // A break from any check skips the return below and reaches the throw with id still holding
    // the id that failed. For example, if edit_groupname is found but ic_clean_edit is not, id
    // equals R.id.ic_clean_edit at the break. When several views are missing, only the first in
    // this lookup order is reported.
    missingId: {
      id = R.id.edit_groupname;
      // The generic return is cast to the declared local type on assignment, so a view with this
      // id but a different widget class fails with ClassCastException rather than a null.
      EditText editGroupname = ViewBindings.findChildViewById(rootView, id);
      if (editGroupname == null) {
        break missingId;
      }

      id = R.id.ic_clean_edit;
      AppCompatImageView icCleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (icCleanEdit == null) {
        break missingId;
      }

      id = R.id.ic_grouphead;
      ContactAvatarView icGrouphead = ViewBindings.findChildViewById(rootView, id);
      if (icGrouphead == null) {
        break missingId;
      }

      id = R.id.ic_groupheadtop;
      AppCompatImageView icGroupheadtop = ViewBindings.findChildViewById(rootView, id);
      if (icGroupheadtop == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.llgroupname;
      LinearLayout llgroupname = ViewBindings.findChildViewById(rootView, id);
      if (llgroupname == null) {
        break missingId;
      }

      id = R.id.rb_clickview;
      View rbClickview = ViewBindings.findChildViewById(rootView, id);
      if (rbClickview == null) {
        break missingId;
      }

      id = R.id.rb_selector;
      AppCompatRadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.swich_allow;
      SwitchCompat swichAllow = ViewBindings.findChildViewById(rootView, id);
      if (swichAllow == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvgroup_addFriends;
      TextView tvgroupAddFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupAddFriends == null) {
        break missingId;
      }

      id = R.id.tvgroup_autojoin;
      TextView tvgroupAutojoin = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupAutojoin == null) {
        break missingId;
      }

      id = R.id.tvgroup_autojoin_tips;
      TextView tvgroupAutojoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupAutojoinTips == null) {
        break missingId;
      }

      id = R.id.tvgroup_members;
      TextView tvgroupMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupMembers == null) {
        break missingId;
      }

      id = R.id.tvgroup_tipsname;
      TextView tvgroupTipsname = ViewBindings.findChildViewById(rootView, id);
      if (tvgroupTipsname == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FunContactSelectorSettingActivityBinding((ConstraintLayout) rootView, editGroupname,
          icCleanEdit, icGrouphead, icGroupheadtop, lineTop, llgroupname, rbClickview, rbSelector,
          rvMembers, swichAllow, title, tvgroupAddFriends, tvgroupAutojoin, tvgroupAutojoinTips,
          tvgroupMembers, tvgroupTipsname);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
