/*
 * Inflates the dialog_date_picker1 layout, or binds an already inflated copy, and exposes its
 * LinearLayout root and ten children as final fields: an inner LinearLayout, five PickerViews, an
 * ImageView and three TextViews. Both inflate overloads lead to bind. bind is the only caller of
 * the private constructor, so a binding exists only when all ten children resolve. Otherwise bind
 * throws a NullPointerException naming the first id it could not find.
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

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.PickerView;

public final class DialogDatePicker1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by R.id.bottpm_ly, held separately from the private rootView, which is
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout bottpmLy;

  /**
   * The five PickerView fields share one class, so the type check cannot tell them apart. Each is
   * matched only by its own id, and swapping two of those ids in the layout would bind the wrong
   * picker without any error.
   */
  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvHour;

  @NonNull
  public final PickerView dpvMinute;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final ImageView ivCloseKey;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  /**
   * Private, so bind is the only way to create a binding. Arguments arrive in the same sequence as
   * the lookups.
   */
  private DialogDatePicker1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottpmLy, @NonNull PickerView dpvDay, @NonNull PickerView dpvHour,
      @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth, @NonNull PickerView dpvYear,
      @NonNull ImageView ivCloseKey, @NonNull TextView tvConfirm, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMinuteUnit) {
    this.rootView = rootView;
    this.bottpmLy = bottpmLy;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.ivCloseKey = ivCloseKey;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a null parent is acceptable
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_date_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePicker1Binding bind(@NonNull View rootView) {
    // Look up each required child in order; report the first one that is missing.
    int id;
    // Ten lookups run in a fixed sequence, each storing its id first, so the label break always
    // leaves id on the first absent view. Example: if tv_hour_unit and tv_minute_unit are both
    // missing, the first seven lookups pass, the break fires at tv_hour_unit, and the message
    // names it.
    missingId: {
      id = R.id.bottpm_ly;
      LinearLayout bottpmLy = ViewBindings.findChildViewById(rootView, id);
      if (bottpmLy == null) {
        break missingId;
      }

      id = R.id.dpv_day;
      PickerView dpvDay = ViewBindings.findChildViewById(rootView, id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView dpvHour = ViewBindings.findChildViewById(rootView, id);
      if (dpvHour == null) {
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView dpvMinute = ViewBindings.findChildViewById(rootView, id);
      if (dpvMinute == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = ViewBindings.findChildViewById(rootView, id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = ViewBindings.findChildViewById(rootView, id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.iv_close_key;
      // Bound as ImageView, so any ImageView subclass under R.id.iv_close_key is accepted.
      ImageView ivCloseKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseKey == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView tvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteUnit == null) {
        break missingId;
      }

      // All ten children are non-null at this point. The cast then requires the layout root itself
      // to be a LinearLayout, failing with a ClassCastException otherwise.
      return new DialogDatePicker1Binding((LinearLayout) rootView, bottpmLy, dpvDay, dpvHour,
          dpvMinute, dpvMonth, dpvYear, ivCloseKey, tvConfirm, tvHourUnit, tvMinuteUnit);
    }
    // getResourceName maps the saved id to its full resource name, which becomes the readable end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
