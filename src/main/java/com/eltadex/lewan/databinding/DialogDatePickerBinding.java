/*
 * Inflates the dialog_date_picker layout, or binds an existing copy, and exposes its LinearLayout
 * root and fourteen children as final fields: an inner LinearLayout, five PickerViews, two
 * ImageViews and six TextViews. inflate passes the new view to bind, which looks up every child in
 * a fixed sequence. Only when all fourteen are found does bind call the private constructor. The
 * first absent id becomes a NullPointerException naming it, so any instance carries no null
 * fields.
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

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matched by R.id.bottpm_ly. R.id constants are app-wide, so this is the same id constant that
   * other layouts may also use, and the lookup here searches only this layout's tree.
   */
  @NonNull
  public final LinearLayout bottpmLy;

  @NonNull
  public final TextView datasTv;

  /**
   * The five PickerView fields have one class, so only their ids keep them apart. A mix-up of ids
   * in the layout would bind the wrong picker without any exception.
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

  /**
   * Bound as ImageView, so any ImageView subclass under R.id.edit_iv is accepted. The same holds
   * for ivCloseKey.
   */
  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView ivCloseKey;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvTitle;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottpmLy,
      @NonNull TextView datasTv, @NonNull PickerView dpvDay, @NonNull PickerView dpvHour,
      @NonNull PickerView dpvMinute, @NonNull PickerView dpvMonth, @NonNull PickerView dpvYear,
      @NonNull ImageView editIv, @NonNull ImageView ivCloseKey, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvHourUnit, @NonNull TextView tvMinuteUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottpmLy = bottpmLy;
    this.datasTv = datasTv;
    this.dpvDay = dpvDay;
    this.dpvHour = dpvHour;
    this.dpvMinute = dpvMinute;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.editIv = editIv;
    this.ivCloseKey = ivCloseKey;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnit = tvHourUnit;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so it only supplies layout params. The addView call below
    // does the attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Look up each required child in order; report the first one that is missing.
    int id;
    // Each of the fourteen steps writes id before its lookup, so after a break id names exactly
    // the missing view. Example: if edit_iv and tv_title are both absent, the seven earlier
    // lookups pass, the break fires at edit_iv, and tv_title is never checked.
    missingId: {
      id = R.id.bottpm_ly;
      LinearLayout bottpmLy = ViewBindings.findChildViewById(rootView, id);
      if (bottpmLy == null) {
        break missingId;
      }

      id = R.id.datas_tv;
      TextView datasTv = ViewBindings.findChildViewById(rootView, id);
      if (datasTv == null) {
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

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.iv_close_key;
      ImageView ivCloseKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseKey == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogDatePickerBinding((LinearLayout) rootView, bottpmLy, datasTv, dpvDay,
          dpvHour, dpvMinute, dpvMonth, dpvYear, editIv, ivCloseKey, tvCancel, tvConfirm,
          tvHourUnit, tvMinuteUnit, tvTitle);
    }
    // getResourceName turns the int saved in id into its full resource name, so the thrown message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
