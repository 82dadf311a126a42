package com.netease.yunxin.kit.common.ui.viewmodel;

/**
 * What a view model posts to its LiveData: the load state, the data and, for a change of an
 * already shown list, the kind of change.
 */
public class FetchResult<T> {

  /** Kind of change a {@link LoadStatus#Finish} result carries. */
  public enum FetchType {
    Init,
    Add,
    Update,
    Remove
  }

  private LoadStatus loadStatus;
  private T data;
  private FetchType type = FetchType.Init;
  private int errorCode;
  private String errorMsg;

  public FetchResult(LoadStatus loadStatus) {
    this.loadStatus = loadStatus;
  }

  public FetchResult(LoadStatus loadStatus, T data) {
    this.loadStatus = loadStatus;
    this.data = data;
  }

  public FetchResult(FetchType type, T data) {
    this.loadStatus = LoadStatus.Finish;
    this.type = type;
    this.data = data;
  }

  public LoadStatus getLoadStatus() {
    return loadStatus;
  }

  public void setLoadStatus(LoadStatus loadStatus) {
    this.loadStatus = loadStatus;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public FetchType getType() {
    return type;
  }

  public void setType(FetchType type) {
    this.type = type;
  }

  public void setError(int errorCode, String errorMsg) {
    this.loadStatus = LoadStatus.Error;
    this.errorCode = errorCode;
    this.errorMsg = errorMsg;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMsg() {
    return errorMsg;
  }
}
