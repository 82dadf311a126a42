/*
 * Pairs an int type with a StickerAttachment payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;

public class CircleShareBean {
    public int type;
    public StickerAttachment data;
}
