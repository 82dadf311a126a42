package com.eltadex.lewan.model;

/**
 * RxBus：列表滑到末尾，请求加载下一页（type 为列表的类型）
 */
public class RxBusLoadMoreListBean {
    private int type;

    public RxBusLoadMoreListBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
