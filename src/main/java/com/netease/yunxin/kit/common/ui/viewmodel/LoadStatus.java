package com.netease.yunxin.kit.common.ui.viewmodel;

/** State of a load that a view model reports to its page. */
public enum LoadStatus {
  Loading,
  Success,
  Error,
  Finish
}
