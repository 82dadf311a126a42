/*
 * Carries a single String id, set by the constructor.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class RxZhuanZhangBean {
    public String id;

    public RxZhuanZhangBean(String ids) {
        id=ids;
    }
}
