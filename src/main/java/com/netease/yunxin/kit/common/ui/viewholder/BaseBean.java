package com.netease.yunxin.kit.common.ui.viewholder;

/**
 * Item of a kit list: the view type it is drawn with, and the route (with its parameter) that a
 * tap on it opens.
 */
public class BaseBean {
  public int viewType;
  public String router;
  public String paramKey;
  public Object param;
}
