package com.netease.yunxin.kit.corekit.model;

import java.io.Serializable;

/** Why an operation failed: an error code, a message and, when there was one, the exception. */
public class ErrorMsg implements Serializable {

  private final int code;
  private final String message;
  private final Throwable exception;

  public ErrorMsg(int code, String message, Throwable exception) {
    this.code = code;
    this.message = message;
    this.exception = exception;
  }

  public ErrorMsg(int code) {
    this(code, null, null);
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getException() {
    return exception;
  }
}
