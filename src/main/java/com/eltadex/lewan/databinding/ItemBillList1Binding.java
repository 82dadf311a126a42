/*
 * Wraps a layout with a RelativeLayout root, exposed both as rootView and bigBg, and four
 * TextViews: countTv, statusTv, timeTv and titleTv. inflate inflates the layout and feeds the root
 * to bind, and bind resolves the four text views by id in that order before building the binding.
 * A missing view stops the lookups at once and raises NullPointerException carrying its resource
 * name.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;

public final class ItemBillList1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigBg;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemBillList1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigBg,
      @NonNull TextView countTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bigBg = bigBg;
    this.countTv = countTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the LayoutParams of the new root even though the view is not
    // attached yet; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.item_bill_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so the lookups never see the rest of parent's
    // children.
    return bind(root);
  }

  @NonNull
  public static ItemBillList1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout bigBg = (RelativeLayout) rootView;

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemBillList1Binding((RelativeLayout) rootView, bigBg, countTv, statusTv, timeTv,
          titleTv);
    }
    // Example: with count_tv and status_tv present but time_tv absent, the break leaves id equal
    // to the time_tv id and title_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
