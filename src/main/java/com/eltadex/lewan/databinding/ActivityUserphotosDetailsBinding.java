/*
 * Creates or wraps the photo-details layout and exposes typed references to its list, refresh
 * container, title bar, add button, two bottom bars and five action labels. Both inflate overloads
 * produce a root view and pass it to bind. bind looks up eleven children in a fixed order and
 * stops at the first one that is absent. It then throws an exception naming that ID, so a returned
 * instance always has every field set. Callers must keep the layout's IDs and view types in step
 * with the types declared here.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserphotosDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditphotoAdd;

  @NonNull
  public final LinearLayout layoutEditphotoBottom;

  @NonNull
  public final LinearLayout layoutOperatorBottom;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEditphotoDelete;

  @NonNull
  public final TextView tvEditphotoEdit;

  @NonNull
  public final TextView tvEditphotoManager;

  @NonNull
  public final TextView tvEditphotoMove;

  @NonNull
  public final TextView tvEditphotoShare;

  @NonNull
  public final BackTitleBar userphotoTitleBar;

  /**
   * Private, so the only way to get an instance is bind, which calls this once all eleven lookups
   * have succeeded.
   */
  private ActivityUserphotosDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditphotoAdd, @NonNull LinearLayout layoutEditphotoBottom,
      @NonNull LinearLayout layoutOperatorBottom, @NonNull RecyclerView recyclerPhotos,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEditphotoDelete,
      @NonNull TextView tvEditphotoEdit, @NonNull TextView tvEditphotoManager,
      @NonNull TextView tvEditphotoMove, @NonNull TextView tvEditphotoShare,
      @NonNull BackTitleBar userphotoTitleBar) {
    this.rootView = rootView;
    this.btnEditphotoAdd = btnEditphotoAdd;
    this.layoutEditphotoBottom = layoutEditphotoBottom;
    this.layoutOperatorBottom = layoutOperatorBottom;
    this.recyclerPhotos = recyclerPhotos;
    this.refreshLayout = refreshLayout;
    this.tvEditphotoDelete = tvEditphotoDelete;
    this.tvEditphotoEdit = tvEditphotoEdit;
    this.tvEditphotoManager = tvEditphotoManager;
    this.tvEditphotoMove = tvEditphotoMove;
    this.tvEditphotoShare = tvEditphotoShare;
    this.userphotoTitleBar = userphotoTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserphotosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserphotosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent, when present, only supplies
    // layout params for the root, and adding it to the parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_userphotos_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserphotosDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. The break exits with it still set, so the error
    // names the view that failed. Example: if the first four views resolve but refreshLayout is
    // absent, id equals R.id.refreshLayout when the block is left.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent view ends the search. If several are
      // missing, only the earliest in this sequence is reported.
      id = R.id.btn_editphoto_add;
      // The result is cast to the declared type at assignment. A view with this ID but another
      // class throws ClassCastException here instead of reaching the null check.
      Button btnEditphotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnEditphotoAdd == null) {
        break missingId;
      }

      id = R.id.layout_editphoto_bottom;
      LinearLayout layoutEditphotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditphotoBottom == null) {
        break missingId;
      }

      id = R.id.layout_operator_bottom;
      LinearLayout layoutOperatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperatorBottom == null) {
        break missingId;
      }

      id = R.id.recycler_photos;
      RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_editphoto_delete;
      TextView tvEditphotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotoDelete == null) {
        break missingId;
      }

      id = R.id.tv_editphoto_edit;
      TextView tvEditphotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotoEdit == null) {
        break missingId;
      }

      id = R.id.tv_editphoto_manager;
      TextView tvEditphotoManager = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotoManager == null) {
        break missingId;
      }

      id = R.id.tv_editphoto_move;
      TextView tvEditphotoMove = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotoMove == null) {
        break missingId;
      }

      id = R.id.tv_editphoto_share;
      TextView tvEditphotoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotoShare == null) {
        break missingId;
      }

      id = R.id.userphoto_title_bar;
      BackTitleBar userphotoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userphotoTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityUserphotosDetailsBinding((ConstraintLayout) rootView, btnEditphotoAdd,
          layoutEditphotoBottom, layoutOperatorBottom, recyclerPhotos, refreshLayout,
          tvEditphotoDelete, tvEditphotoEdit, tvEditphotoManager, tvEditphotoMove,
          tvEditphotoShare, userphotoTitleBar);
    }
    // Reached only via a break; getResourceName converts the numeric ID into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
