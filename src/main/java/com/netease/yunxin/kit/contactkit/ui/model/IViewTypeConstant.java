package com.netease.yunxin.kit.contactkit.ui.model;

/** 通讯录列表中各类条目的 viewType */
public interface IViewTypeConstant {
  /** 好友 */
  int CONTACT_FRIEND = 1;
  /** 群 */
  int CONTACT_TEAM_LIST = 13;
  /** 搜索结果中的好友 */
  int SEARCH_FRIEND = 20;
}
