/*
 * Wraps an anchor message so a scroll target can be found by its uuid.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AnchorScrollInfo {
    IMMessage anchorMessage;

    public AnchorScrollInfo(IMMessage anchor) {
        anchorMessage = anchor;
    }

    /**
     * Reads the uuid from the wrapped message on each call rather than caching it.
     */
    public String messageUuid(){
        return anchorMessage.getUuid();
    }
}
