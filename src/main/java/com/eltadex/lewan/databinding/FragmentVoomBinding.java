/*
 * Binds the fragment_voom layout. inflate creates the tree, and bind finds two ImageViews, a
 * TextView, a TabLayout and a ViewPager2 under the LinearLayout root and stores them in final
 * fields. bind only looks these views up; it neither links the TabLayout to the ViewPager2 nor
 * gives the pager an adapter. A missing view makes bind throw, naming the first absent id in
 * lookup order.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.eltadex.lewan.R;

public final class FragmentVoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCirIv;

  @NonNull
  public final TextView mainAlarmsListItemFlagNumView;

  @NonNull
  public final ImageView notCirIv;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentVoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCirIv,
      @NonNull TextView mainAlarmsListItemFlagNumView, @NonNull ImageView notCirIv,
      @NonNull TabLayout tablayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addCirIv = addCirIv;
    this.mainAlarmsListItemFlagNumView = mainAlarmsListItemFlagNumView;
    this.notCirIv = notCirIv;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unresolved until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root itself, which bind casts. The
    // parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_voom, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_cir_iv;
      ImageView addCirIv = ViewBindings.findChildViewById(rootView, id);
      if (addCirIv == null) {
        break missingId;
      }

      id = R.id.main_alarms_list_item_flagNumView;
      TextView mainAlarmsListItemFlagNumView = ViewBindings.findChildViewById(rootView, id);
      if (mainAlarmsListItemFlagNumView == null) {
        break missingId;
      }

      id = R.id.not_cir_iv;
      ImageView notCirIv = ViewBindings.findChildViewById(rootView, id);
      if (notCirIv == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It is reached only when all five views
      // were found.
      return new FragmentVoomBinding((LinearLayout) rootView, addCirIv,
          mainAlarmsListItemFlagNumView, notCirIv, tablayout, viewpager);
    }
    // Example: add_cir_iv is present but main_alarms_list_item_flagNumView is not. id holds the
    // flagNumView id at the break, so the message names it, and not_cir_iv, tablayout and
    // viewpager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
