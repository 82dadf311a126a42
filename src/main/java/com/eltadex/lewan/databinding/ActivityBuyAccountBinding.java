/*
 * Binds the activity_buy_account layout, whose root is a RelativeLayout, to final fields for its
 * title bar, four text inputs, submit button and tip text. Here bigBg is a child found by its own
 * id, not the root itself. inflate creates the tree and passes it to bind. bind checks each id in
 * order and either builds the instance or throws a NullPointerException naming the first absent
 * resource.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityBuyAccountBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; it is distinct from bigBg, which is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bigBg;

  @NonNull
  public final BackTitleBar contactListActivityTitleBar;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText nameEt1;

  @NonNull
  public final EditText numberEt;

  @NonNull
  public final EditText numberEt1;

  @NonNull
  public final Button sumbitBt;

  @NonNull
  public final TextView tipsTv;

  /**
   * Private so only bind constructs it, after all eight children are found.
   */
  private ActivityBuyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull EditText nameEt, @NonNull EditText nameEt1, @NonNull EditText numberEt,
      @NonNull EditText numberEt1, @NonNull Button sumbitBt, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.contactListActivityTitleBar = contactListActivityTitleBar;
    this.nameEt = nameEt;
    this.nameEt1 = nameEt1;
    this.numberEt = numberEt;
    this.numberEt1 = numberEt1;
    this.sumbitBt = sumbitBt;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Otherwise parent only informs layout
   * params during inflation.
   */
  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // big_bg is the first id checked, so a layout lacking it reports big_bg even if other children
    // are also absent. id always names the lookup that broke out.
    missingId: {
      id = R.id.big_bg;
      LinearLayoutCompat bigBg = ViewBindings.findChildViewById(rootView, id);
      if (bigBg == null) {
        break missingId;
      }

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

      id = R.id.name_et1;
      EditText nameEt1 = ViewBindings.findChildViewById(rootView, id);
      if (nameEt1 == null) {
        break missingId;
      }

      id = R.id.number_et;
      EditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.number_et1;
      EditText numberEt1 = ViewBindings.findChildViewById(rootView, id);
      if (numberEt1 == null) {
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

      // The cast to RelativeLayout happens only after every lookup, so a root of another type can
      // pass all checks and then fail here with ClassCastException.
      return new ActivityBuyAccountBinding((RelativeLayout) rootView, bigBg,
          contactListActivityTitleBar, nameEt, nameEt1, numberEt, numberEt1, sumbitBt, tipsTv);
    }
    // Example: with number_et1 absent, id equals R.id.number_et1 at the break, and the message
    // ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
