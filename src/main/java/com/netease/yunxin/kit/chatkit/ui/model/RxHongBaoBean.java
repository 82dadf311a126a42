/*
 * Carries a single String id, set by the constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class RxHongBaoBean {
    public String id;

    public RxHongBaoBean(String ids) {
        id=ids;
    }
}
