/*
 * Turns the activity_bank_list layout into a holder of typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up five child views by id and wraps them,
 * together with the root, in one immutable object. The root itself serves as both getRoot() and
 * bigBg, so the layout's top element has to be a LinearLayoutCompat. A view that was already
 * inflated can go straight to bind.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final Button addBankBt;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final ImageView nodataIv;

  @NonNull
  public final LinearLayout nodataLy;

  @NonNull
  public final RecyclerView recycler;

  private ActivityBankListBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull Button addBankBt, @NonNull androidx.appcompat.widget.LinearLayoutCompat bigBg,
      @NonNull BackTitleBar contactListActivityTitleBar, @NonNull ImageView nodataIv,
      @NonNull LinearLayout nodataLy, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addBankBt = addBankBt;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.nodataIv = nodataIv;
    this.nodataLy = nodataLy;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout parameters while false postpones attaching, so
    // the attach below happens only on request; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_bank_bt;
      Button addBankBt = ViewBindings.findChildViewById(rootView, id);
      if (addBankBt == null) {
        break missingId;
      }

      // bigBg is not looked up: it is the root itself cast to LinearLayoutCompat, so it and
      // getRoot() return the same object, and a root of another type throws ClassCastException
      // here, after add_bank_bt was already found.
      androidx.appcompat.widget.LinearLayoutCompat bigBg = 
          (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.nodata_iv;
      ImageView nodataIv = ViewBindings.findChildViewById(rootView, id);
      if (nodataIv == null) {
        break missingId;
      }

      id = R.id.nodata_ly;
      LinearLayout nodataLy = ViewBindings.findChildViewById(rootView, id);
      if (nodataLy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityBankListBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          addBankBt, bigBg, contactListActivityTitleBar, nodataIv, nodataLy, recycler);
    }
    // Reached only through a break, so id names the first view missing in lookup order; e.g. with
    // add_bank_bt and the title bar found but nodata_iv absent, the message ends with nodata_iv's
    // resource name, and nodata_ly and recycler are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
