package com.netease.yunxin.kit.corekit.model;

import java.io.Serializable;

/** The outcome of an operation: its value when it succeeded, the error when it did not. */
public class ResultInfo<T> implements Serializable {

  private final T value;
  private final boolean success;
  private final ErrorMsg msg;

  public ResultInfo(T value, boolean success, ErrorMsg msg) {
    this.value = value;
    this.success = success;
    this.msg = msg;
  }

  public ResultInfo(T value) {
    this(value, true, null);
  }

  public ResultInfo(ErrorMsg msg) {
    this(null, false, msg);
  }

  public T getValue() {
    return value;
  }

  public boolean getSuccess() {
    return success;
  }

  public ErrorMsg getMsg() {
    return msg;
  }
}
