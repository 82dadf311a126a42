package com.netease.yunxin.kit.chatkit.ui.view;

/** ViewPagerLayoutManager 的翻页回调 */
public interface OnViewPagerListener {

  /** 首次布局完成 */
  void onInitComplete();

  /** 页面移出屏幕 */
  void onPageRelease(boolean isNext, int position);

  /** 翻到某页，isBottom 表示是否为最后一页 */
  void onPageSelected(int position, boolean isBottom);
}
