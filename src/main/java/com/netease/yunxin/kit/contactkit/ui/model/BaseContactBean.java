package com.netease.yunxin.kit.contactkit.ui.model;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

/** 通讯录列表中的一项 */
public abstract class BaseContactBean extends BaseBean {

  /** 按首字母分组时所属的组，不分组时为 null */
  public abstract String getTarget();

  /** 是否在组前显示分组标题 */
  public boolean isShowDivision() {
    return getTarget() != null;
  }
}
