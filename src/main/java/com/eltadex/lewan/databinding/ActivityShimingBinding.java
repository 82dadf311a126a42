/*
 * Holds typed references to the views of the activity_shiming layout, so callers can reach the
 * title bar, two EditTexts, the button and the tips text without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * resource id. It either returns a binding with every field set or throws, naming the first id it
 * could not find. The root itself is also stored as bigBg, so bigBg and getRoot refer to the same
 * LinearLayoutCompat.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityShimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final Button sumbitBt;

  @NonNull
  public final TextView tipsTv;

  private ActivityShimingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull EditText nameEt, @NonNull EditText numberEt, @NonNull Button sumbitBt,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.sumbitBt = sumbitBt;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout root rather than the parent, which
    // bind needs. A given parent still supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShimingBinding bind(@NonNull View rootView) {
    // No lookup is needed because bigBg is the root view. A root that is not a LinearLayoutCompat
    // fails here with ClassCastException before any id is checked.
    LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;
    int id;
    // id is assigned before each lookup, so after a break it still holds the view that was
    // missing. Lookups run in this order, and only the first absent id is reported.
    missingId: {
      id = R.id.contact_list_activity_titleBar;
      BackTitleBar contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (contactListActivityTitleBar == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.number_et;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityShimingBinding((LinearLayoutCompat) rootView, bigBg,
          contactListActivityTitleBar, nameEt, numberEt, sumbitBt, tipsTv);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, for
    // example a missing name_et gives a name in the form package:id/name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
