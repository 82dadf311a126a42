package com.eltadex.lewan.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.eltadex.lewan.databinding.DialogDatePicker1Binding;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;

/**
 * 只选年、月的选择器（账单月份），回调时间为所选月份第一天 0 点
 */
public class CustomDatePickerNew1 extends CustomDatePickerNew {

    public CustomDatePickerNew1(Context context, CustomDatePicker.Callback callback, String beginTime, String endTime, String selectedTime) {
        this(context, callback, beginTime, endTime, DialogDatePicker1Binding.inflate(LayoutInflater.from(context)));
    }

    private CustomDatePickerNew1(Context context, CustomDatePicker.Callback callback, String beginTime, String endTime, DialogDatePicker1Binding binding) {
        super(context, callback, beginTime, endTime, binding.getRoot(), binding.dpvYear, binding.dpvMonth, binding.dpvDay,
                binding.dpvHour, binding.dpvMinute, binding.tvHourUnit, binding.tvMinuteUnit, binding.tvConfirm, false);
        binding.ivCloseKey.setOnClickListener(v -> dialog.dismiss());
    }
}
