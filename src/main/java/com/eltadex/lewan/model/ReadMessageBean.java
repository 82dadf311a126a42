/*
 * Wraps a list of message fingerprints; the setter stores the caller's list reference and the
 * getter returns that same reference, so changes made by either side are shared.
 */
package com.eltadex.lewan.model;

import java.util.List;

/**
 * 已读消息数据封装类
 */
public class ReadMessageBean {
    private List<String> fingerPrints;

    public List<String> getFingerPrints() {
        return fingerPrints;
    }

    public void setFingerPrints(List<String> fingerPrints) {
        this.fingerPrints = fingerPrints;
    }
}
