/*
 * Wraps the views of the activity_addfriends layout in one object, so callers reach each child
 * through a field instead of looking it up by id. A caller either inflates the layout with one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves all twenty child views in a fixed order and builds the instance only when
 * every one is found, so no field is ever null. If any lookup fails, it throws instead, naming the
 * first id it could not find. An instance holds nothing beyond these final references.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Only bind can create an instance, because the constructor is private, so an instance always
 * carries a full set of views.
 */
public final class ActivityAddfriendsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like every public view field below, is set once from a successful lookup in bind
   * and stays non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivAddfriendAddgroup;

  @NonNull
  public final AppCompatImageView ivAddfriendApplylist;

  @NonNull
  public final AppCompatImageView ivAddfriendTongxl;

  @NonNull
  public final LinearLayout layoutAddfriendTop;

  @NonNull
  public final View lineAddfriendtop;

  @NonNull
  public final LinearLayout middleLy;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final TextView qiyongTv;

  @NonNull
  public final TextView qrcodeTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView saoyisaoTv;

  @NonNull
  public final BackTitleBar titleBarView;

  @NonNull
  public final ConstraintLayout tongxunluCly;

  @NonNull
  public final TextView tvAddfriendApplylist;

  @NonNull
  public final TextView tvAddfriendOpentxl;

  @NonNull
  public final TextView tvAddfriendsApplynumber;

  @NonNull
  public final TextView tvAddfriendsKnows;

  @NonNull
  public final TextView tvAddfriendsSearch;

  @NonNull
  public final View viewApplylistclick;

  @NonNull
  public final View viewCreatgroupclick;

  /**
   * Only stores its arguments, because all null checks have already happened in bind. The
   * parameter order must match the argument order at the call in bind, since many parameters share
   * a type and a swap would still compile.
   */
  private ActivityAddfriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddfriendAddgroup,
      @NonNull AppCompatImageView ivAddfriendApplylist,
      @NonNull AppCompatImageView ivAddfriendTongxl,
      @NonNull LinearLayout layoutAddfriendTop, @NonNull View lineAddfriendtop,
      @NonNull LinearLayout middleLy, @NonNull TextView nodateTv, @NonNull TextView qiyongTv,
      @NonNull TextView qrcodeTv, @NonNull RecyclerView recycler, @NonNull TextView saoyisaoTv,
      @NonNull BackTitleBar titleBarView, @NonNull ConstraintLayout tongxunluCly,
      @NonNull TextView tvAddfriendApplylist, @NonNull TextView tvAddfriendOpentxl,
      @NonNull TextView tvAddfriendsApplynumber, @NonNull TextView tvAddfriendsKnows,
      @NonNull TextView tvAddfriendsSearch, @NonNull View viewApplylistclick,
      @NonNull View viewCreatgroupclick) {
    this.rootView = rootView;
    this.ivAddfriendAddgroup = ivAddfriendAddgroup;
    this.ivAddfriendApplylist = ivAddfriendApplylist;
    this.ivAddfriendTongxl = ivAddfriendTongxl;
    this.layoutAddfriendTop = layoutAddfriendTop;
    this.lineAddfriendtop = lineAddfriendtop;
    this.middleLy = middleLy;
    this.nodateTv = nodateTv;
    this.qiyongTv = qiyongTv;
    this.qrcodeTv = qrcodeTv;
    this.recycler = recycler;
    this.saoyisaoTv = saoyisaoTv;
    this.titleBarView = titleBarView;
    this.tongxunluCly = tongxunluCly;
    this.tvAddfriendApplylist = tvAddfriendApplylist;
    this.tvAddfriendOpentxl = tvAddfriendOpentxl;
    this.tvAddfriendsApplynumber = tvAddfriendsApplynumber;
    this.tvAddfriendsKnows = tvAddfriendsKnows;
    this.tvAddfriendsSearch = tvAddfriendsSearch;
    this.viewApplylistclick = viewApplylistclick;
    this.viewCreatgroupclick = viewCreatgroupclick;
  }

  /**
   * Returns the exact view that was passed to bind, which holds every child referenced by the
   * public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * to any view.
   */
  @NonNull
  public static ActivityAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while still returning the layout's own root rather than parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.activity_addfriends, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind, and adds it as
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, and only the first failure is reported. For example, if both
   * iv_addfriend_addgroup and recycler were absent, only iv_addfriend_addgroup would appear in the
   * message.
   */
  @NonNull
  public static ActivityAddfriendsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id still holding the failing resource.
    missingId: {
      id = R.id.iv_addfriend_addgroup;
      AppCompatImageView ivAddfriendAddgroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddfriendAddgroup == null) {
        break missingId;
      }

      id = R.id.iv_addfriend_applylist;
      AppCompatImageView ivAddfriendApplylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddfriendApplylist == null) {
        break missingId;
      }

      id = R.id.iv_addfriend_tongxl;
      AppCompatImageView ivAddfriendTongxl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddfriendTongxl == null) {
        break missingId;
      }

      id = R.id.layout_addfriend_top;
      LinearLayout layoutAddfriendTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddfriendTop == null) {
        break missingId;
      }

      id = R.id.line_addfriendtop;
      View lineAddfriendtop = ViewBindings.findChildViewById(rootView, id);
      if (lineAddfriendtop == null) {
        break missingId;
      }

      id = R.id.middle_ly;
      LinearLayout middleLy = ViewBindings.findChildViewById(rootView, id);
      if (middleLy == null) {
        break missingId;
      }

      id = R.id.nodate_tv;
      TextView nodateTv = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv == null) {
        break missingId;
      }

      id = R.id.qiyong_tv;
      TextView qiyongTv = ViewBindings.findChildViewById(rootView, id);
      if (qiyongTv == null) {
        break missingId;
      }

      id = R.id.qrcode_tv;
      TextView qrcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saoyisao_tv;
      TextView saoyisaoTv = ViewBindings.findChildViewById(rootView, id);
      if (saoyisaoTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // findChildViewById is generic, so the assignment to BackTitleBar implies a cast. A view
      // with this id but of another class fails here with a ClassCastException rather than
      // producing null.
      BackTitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tongxunlu_cly;
      ConstraintLayout tongxunluCly = ViewBindings.findChildViewById(rootView, id);
      if (tongxunluCly == null) {
        break missingId;
      }

      id = R.id.tv_addfriend_applylist;
      TextView tvAddfriendApplylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendApplylist == null) {
        break missingId;
      }

      id = R.id.tv_addfriend_opentxl;
      TextView tvAddfriendOpentxl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendOpentxl == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_applynumber;
      TextView tvAddfriendsApplynumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsApplynumber == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_knows;
      TextView tvAddfriendsKnows = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsKnows == null) {
        break missingId;
      }

      id = R.id.tv_addfriends_search;
      TextView tvAddfriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriendsSearch == null) {
        break missingId;
      }

      id = R.id.view_applylistclick;
      View viewApplylistclick = ViewBindings.findChildViewById(rootView, id);
      if (viewApplylistclick == null) {
        break missingId;
      }

      id = R.id.view_creatgroupclick;
      View viewCreatgroupclick = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatgroupclick == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every argument is non-null. The cast
      // relies on the layout's root element being a ConstraintLayout.
      return new ActivityAddfriendsBinding((ConstraintLayout) rootView, ivAddfriendAddgroup,
          ivAddfriendApplylist, ivAddfriendTongxl, layoutAddfriendTop, lineAddfriendtop, middleLy,
          nodateTv, qiyongTv, qrcodeTv, recycler, saoyisaoTv, titleBarView, tongxunluCly,
          tvAddfriendApplylist, tvAddfriendOpentxl, tvAddfriendsApplynumber, tvAddfriendsKnows,
          tvAddfriendsSearch, viewApplylistclick, viewCreatgroupclick);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing nodate_tv yields a name ending in id/nodate_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. A missing view always surfaces as a NullPointerException,
    // so that is the type a caller would have to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
