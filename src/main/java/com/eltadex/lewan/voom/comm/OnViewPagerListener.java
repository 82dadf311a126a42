package com.eltadex.lewan.voom.comm;

/**
 * viewPager监听  处理滑动逻辑
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成监听
     */
    void onInitComplete();
    /**
     * 释放后回调，代表没有产生滑动
     * @param isNext    是上滑还是下滑释放的
     * @param position  当前position
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 滑动或者释放都会回调此方法
     * @param position  当前position
     * @param isBottom  是否滑到底部
     */
    void onPageSelected(int position, boolean isBottom);
}
