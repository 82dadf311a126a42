package com.netease.yunxin.kit.common.ui.widgets.datepicker;

/** Date picker of the kits; its pickers tell the chosen time through {@link Callback}. */
public class CustomDatePicker {

  /** Told the chosen time, in milliseconds. */
  public interface Callback {
    void onTimeSelected(long timestamp);
  }
}
