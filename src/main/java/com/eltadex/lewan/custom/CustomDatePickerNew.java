package com.eltadex.lewan.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.DialogDatePickerBinding;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.CustomDatePicker;
import com.netease.yunxin.kit.common.ui.widgets.datepicker.PickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 底部弹出的日期（时间）选择器：年、月、日、时、分五个滚轮，范围限定在开始、结束时间之间。
 * 开始、结束时间格式为 "yyyy-MM-dd HH:mm"；show(...) 接受 "yyyy-MM-dd"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd HH:mm:ss"。
 */
public class CustomDatePickerNew {
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    protected final Context context;
    protected final CustomDatePicker.Callback callback;
    protected final Dialog dialog;
    protected final PickerView dpvYear, dpvMonth, dpvDay, dpvHour, dpvMinute;
    protected final TextView tvHourUnit, tvMinuteUnit;
    protected TextView datasTv;
    protected final boolean showDay;

    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private boolean canInit;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;

    public CustomDatePickerNew(Context context, CustomDatePicker.Callback callback, String beginTime, String endTime, String selectedTime) {
        this(context, callback, beginTime, endTime, DialogDatePickerBinding.inflate(android.view.LayoutInflater.from(context)));
        if (!TextUtils.isEmpty(selectedTime)) {
            Long t = parse(selectedTime);
            if (t != null) {
                selected.setTimeInMillis(t);
            }
        }
    }

    private CustomDatePickerNew(Context context, CustomDatePicker.Callback callback, String beginTime, String endTime, DialogDatePickerBinding binding) {
        this(context, callback, beginTime, endTime, binding.getRoot(), binding.dpvYear, binding.dpvMonth, binding.dpvDay,
                binding.dpvHour, binding.dpvMinute, binding.tvHourUnit, binding.tvMinuteUnit, binding.tvConfirm, true);
        datasTv = binding.datasTv;
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.ivCloseKey.setOnClickListener(v -> dialog.dismiss());
    }

    protected CustomDatePickerNew(Context context, CustomDatePicker.Callback callback, String beginTime, String endTime,
                                  View root, PickerView year, PickerView month, PickerView day, PickerView hour, PickerView minute,
                                  TextView hourUnit, TextView minuteUnit, View confirm, boolean showDay) {
        this.context = context;
        this.callback = callback;
        this.dpvYear = year;
        this.dpvMonth = month;
        this.dpvDay = day;
        this.dpvHour = hour;
        this.dpvMinute = minute;
        this.tvHourUnit = hourUnit;
        this.tvMinuteUnit = minuteUnit;
        this.showDay = showDay;
        Long beginTs = parse(beginTime);
        Long endTs = parse(endTime);
        canInit = beginTs != null && endTs != null && beginTs < endTs;
        if (canInit) {
            begin.setTimeInMillis(beginTs);
            end.setTimeInMillis(endTs);
            selected.setTimeInMillis(endTs);
        }
        dialog = new Dialog(context, R.style.dialog_style);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        confirm.setOnClickListener(v -> {
            if (callback != null && canInit) {
                callback.onTimeSelected(selected.getTimeInMillis());
            }
            dialog.dismiss();
        });
        dpvYear.setOnSelectListener((view, s) -> {
            setKeepingDay(Integer.parseInt(s), selected.get(Calendar.MONTH));
            clampAndRefresh(1);
        });
        dpvMonth.setOnSelectListener((view, s) -> {
            setKeepingDay(selected.get(Calendar.YEAR), Integer.parseInt(s) - 1);
            clampAndRefresh(2);
        });
        dpvDay.setOnSelectListener((view, s) -> {
            selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(s));
            clampAndRefresh(3);
        });
        dpvHour.setOnSelectListener((view, s) -> {
            selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(s));
            clampAndRefresh(4);
        });
        dpvMinute.setOnSelectListener((view, s) -> {
            selected.set(Calendar.MINUTE, Integer.parseInt(s));
            clampAndRefresh(5);
        });
    }

    /** 换年、月时保留日，超出当月天数时取月末 */
    private void setKeepingDay(int year, int month) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** 解析时间文本，无法解析时为 null */
    static Long parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            if (time.trim().length() != pattern.length()) {
                continue;
            }
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                return format.parse(time.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** 是否显示时、分 */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        dpvHour.setVisibility(visibility);
        dpvMinute.setVisibility(visibility);
        tvHourUnit.setVisibility(visibility);
        tvMinuteUnit.setVisibility(visibility);
    }

    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
        dpvYear.setCanScrollLoop(canLoop);
        dpvMonth.setCanScrollLoop(canLoop);
        dpvDay.setCanScrollLoop(canLoop);
        dpvHour.setCanScrollLoop(canLoop);
        dpvMinute.setCanScrollLoop(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        dpvYear.setCanShowAnim(canShowAnim);
        dpvMonth.setCanShowAnim(canShowAnim);
        dpvDay.setCanShowAnim(canShowAnim);
        dpvHour.setCanShowAnim(canShowAnim);
        dpvMinute.setCanShowAnim(canShowAnim);
    }

    /** 以给定时间为初始选中项显示选择器 */
    public void show(String dateStr) {
        if (!canInit) {
            return;
        }
        Long t = parse(dateStr);
        if (t != null) {
            selected.setTimeInMillis(t);
        }
        if (!showDay) {
            selected.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (!canShowPreciseTime) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (!showDay) {
            dpvDay.setVisibility(View.GONE);
        }
        clampAndRefresh(0);
        dialog.show();
    }

    public void onDestroy() {
        dialog.dismiss();
        dpvYear.onDestroy();
        dpvMonth.onDestroy();
        dpvDay.onDestroy();
        dpvHour.onDestroy();
        dpvMinute.onDestroy();
    }

    /** 把选中时间限制在范围内，并重建 from 级之后的滚轮 */
    private void clampAndRefresh(int from) {
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH) + 1;
        int d = selected.get(Calendar.DAY_OF_MONTH);
        int h = selected.get(Calendar.HOUR_OF_DAY);
        int mi = selected.get(Calendar.MINUTE);
        boolean atBeginY = y == begin.get(Calendar.YEAR);
        boolean atEndY = y == end.get(Calendar.YEAR);
        boolean atBeginM = atBeginY && m == begin.get(Calendar.MONTH) + 1;
        boolean atEndM = atEndY && m == end.get(Calendar.MONTH) + 1;
        boolean atBeginD = atBeginM && d == begin.get(Calendar.DAY_OF_MONTH);
        boolean atEndD = atEndM && d == end.get(Calendar.DAY_OF_MONTH);
        boolean atBeginH = atBeginD && h == begin.get(Calendar.HOUR_OF_DAY);
        boolean atEndH = atEndD && h == end.get(Calendar.HOUR_OF_DAY);
        if (from <= 0) {
            fill(dpvYear, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), y, "%d");
        }
        if (from <= 1) {
            fill(dpvMonth, atBeginY ? begin.get(Calendar.MONTH) + 1 : 1, atEndY ? end.get(Calendar.MONTH) + 1 : 12, m, "%02d");
        }
        if (from <= 2) {
            fill(dpvDay, atBeginM ? begin.get(Calendar.DAY_OF_MONTH) : 1,
                    atEndM ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d, "%02d");
        }
        if (from <= 3) {
            fill(dpvHour, atBeginD ? begin.get(Calendar.HOUR_OF_DAY) : 0, atEndD ? end.get(Calendar.HOUR_OF_DAY) : 23, h, "%02d");
        }
        if (from <= 4) {
            fill(dpvMinute, atBeginH ? begin.get(Calendar.MINUTE) : 0, atEndH ? end.get(Calendar.MINUTE) : 59, mi, "%02d");
        }
        if (datasTv != null) {
            datasTv.setText(new SimpleDateFormat(canShowPreciseTime ? "yyyy-MM-dd HH:mm" : (showDay ? "yyyy-MM-dd" : "yyyy-MM"),
                    Locale.getDefault()).format(selected.getTime()));
        }
    }

    private void fill(PickerView picker, int min, int max, int value, String format) {
        List<String> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            list.add(String.format(Locale.getDefault(), format, i));
        }
        picker.setDataList(list);
        picker.setCanScroll(list.size() > 1);
        picker.setCanScrollLoop(scrollLoop && list.size() > 1);
        picker.setSelected(Math.max(0, Math.min(value, max) - min));
    }
}
