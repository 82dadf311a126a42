/*
 * Pairs an int type with a BusinessCardBean payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class BusinessShareBean {
    public int type;
    public BusinessCardBean data;
}
