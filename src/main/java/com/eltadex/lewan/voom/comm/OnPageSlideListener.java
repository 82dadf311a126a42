package com.eltadex.lewan.voom.comm;

/**
 * onPageSelected takes position first; onPageRelease takes isNext first.
 */
public interface OnPageSlideListener {

    /**
     * 滑动或者释放都会回调此方法
     * @param isNext    是上滑还是下滑
     * @param position  当前position
     */
    void onPageSelected(int position, boolean isNext);

    /**
     * 释放后回调，代表没有产生滑动
     * @param isNext    是上滑还是下滑释放的
     * @param position  当前position
     */
    void onPageRelease(boolean isNext, int position);
}
