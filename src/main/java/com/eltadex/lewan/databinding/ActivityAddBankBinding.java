/*
 * Binds the add-bank form layout, rooted in a LinearLayoutCompat, to its title bar, three text
 * inputs, a submit button and a tips text, plus bigBg, which is the root itself. Inflation always
 * goes through bind, which checks the six children by id and throws on the first one missing, so
 * callers can read any field without null checks.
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

public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText bankEt;

  /**
   * Refers to the same LinearLayoutCompat as rootView and is never searched for.
   */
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

  /**
   * Private; reachable only through bind, after all six lookups have succeeded.
   */
  private ActivityAddBankBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText bankEt,
      @NonNull LinearLayoutCompat bigBg, @NonNull BackTitleBar contactListActivityTitleBar,
      @NonNull EditText nameEt, @NonNull EditText numberEt, @NonNull Button sumbitBt,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.bankEt = bankEt;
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
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent-derived layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets inflation compute layout params; attaching happens separately below so
    // that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_et;
      EditText bankEt = ViewBindings.findChildViewById(rootView, id);
      if (bankEt == null) {
        break missingId;
      }

      // Reached only after bank_et is found; the cast fails with ClassCastException for a root
      // that is not a LinearLayoutCompat.
      LinearLayoutCompat bigBg = (LinearLayoutCompat) rootView;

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
      // If a view with this id is not a Button, the assignment fails with ClassCastException
      // instead of yielding null.
      Button sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityAddBankBinding((LinearLayoutCompat) rootView, bankEt, bigBg,
          contactListActivityTitleBar, nameEt, numberEt, sumbitBt, tipsTv);
    }
    // The message uses the resource name of the last id tried, which is the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
