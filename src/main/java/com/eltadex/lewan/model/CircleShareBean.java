/*
 * Pairs a share-link type code with optional sticker bubble data.
 */
package com.eltadex.lewan.model;

import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment;

public class CircleShareBean {
    public int type;//0正常分享链接，1气泡分享链接
    public StickerAttachment data;//气泡信息
}
