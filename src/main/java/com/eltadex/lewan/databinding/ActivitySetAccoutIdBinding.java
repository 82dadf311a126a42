/*
 * Gives typed access to the ten required views of the activity_set_accout_id layout, including two
 * step containers and two submit views, so the owning screen can switch between them without
 * repeated lookups. Both inflate methods finish in bind, which resolves each view by ID under the
 * root. It either builds the binding or throws naming the first absent view, so a returned
 * instance has no null fields.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivitySetAccoutIdBinding implements ViewBinding {
  /**
   * Root view, cast from the argument to bind; getRoot returns it for placing into a window or
   * parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final TextView showErrorTv;

  @NonNull
  public final LinearLayout step1Ly;

  @NonNull
  public final LinearLayout step2Ly;

  @NonNull
  public final TextView sumbitBt;

  @NonNull
  public final TextView sumbitBt1;

  @NonNull
  public final TextView tips3Tv;

  @NonNull
  public final TextView topsTv;

  /**
   * Called only from bind, after every view has been found.
   */
  private ActivitySetAccoutIdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull TextView numberTv, @NonNull BackTitleBar settingTitleBar,
      @NonNull TextView showErrorTv, @NonNull LinearLayout step1Ly, @NonNull LinearLayout step2Ly,
      @NonNull TextView sumbitBt, @NonNull TextView sumbitBt1, @NonNull TextView tips3Tv,
      @NonNull TextView topsTv) {
    this.rootView = rootView;
    this.editText = editText;
    this.numberTv = numberTv;
    this.settingTitleBar = settingTitleBar;
    this.showErrorTv = showErrorTv;
    this.step1Ly = step1Ly;
    this.step2Ly = step2Ly;
    this.sumbitBt = sumbitBt;
    this.sumbitBt1 = sumbitBt1;
    this.tips3Tv = tips3Tv;
    this.topsTv = topsTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccoutIdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccoutIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true the addView below does the
    // attaching, and that path needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_accout_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in field order and stops at the first missing one, so a layout lacking both
   * edit_text and tops_tv reports only edit_text.
   */
  @NonNull
  public static ActivitySetAccoutIdBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which view was absent.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.show_error_tv;
      TextView showErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (showErrorTv == null) {
        break missingId;
      }

      id = R.id.step_1_ly;
      LinearLayout step1Ly = ViewBindings.findChildViewById(rootView, id);
      if (step1Ly == null) {
        break missingId;
      }

      id = R.id.step_2_ly;
      LinearLayout step2Ly = ViewBindings.findChildViewById(rootView, id);
      if (step2Ly == null) {
        break missingId;
      }

      id = R.id.sumbit_bt;
      TextView sumbitBt = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt == null) {
        break missingId;
      }

      id = R.id.sumbit_bt1;
      TextView sumbitBt1 = ViewBindings.findChildViewById(rootView, id);
      if (sumbitBt1 == null) {
        break missingId;
      }

      id = R.id.tips_3_tv;
      TextView tips3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tips3Tv == null) {
        break missingId;
      }

      id = R.id.tops_tv;
      TextView topsTv = ViewBindings.findChildViewById(rootView, id);
      if (topsTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySetAccoutIdBinding((LinearLayoutCompat) rootView, editText, numberTv,
          settingTitleBar, showErrorTv, step1Ly, step2Ly, sumbitBt, sumbitBt1, tips3Tv, topsTv);
    }
    // getResourceName gives the package:id/entry form, for example ending in :id/sumbit_bt1 when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
