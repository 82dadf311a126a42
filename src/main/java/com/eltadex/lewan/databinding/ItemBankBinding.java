/*
 * Wraps a layout whose LinearLayout root is exposed both as rootView and bigBg, plus the TextViews
 * desTv, numberTv and titleTv. Callers inflate it through either inflate overload or bind an
 * existing view; bind checks des_tv, number_tv and title_tv in that order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding has no null
 * fields.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigBg;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView titleTv;

  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bigBg,
      @NonNull TextView desTv, @NonNull TextView numberTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.desTv = desTv;
    this.numberTv = numberTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the item is inflated detached and the caller adds
    // it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // bigBg is the root itself rather than a looked-up child, so it needs no null check; the
      // cast fails if the root is not a LinearLayout.
      LinearLayout bigBg = (LinearLayout) rootView;

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemBankBinding((LinearLayout) rootView, bigBg, desTv, numberTv, titleTv);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
