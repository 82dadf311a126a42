/*
 * Pairs an int type with a TransferBean1 payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class TransferShareBean {
    public int type;
    public TransferBean1 data;
}
