/*
 * Pairs an int type with a RedpacketBean1 payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

public class RedPacketShareBean {
    public int type;
    public RedpacketBean1 data;
}
