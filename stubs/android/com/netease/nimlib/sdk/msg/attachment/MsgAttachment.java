// Stand-in for the NetEase NIM SDK's MsgAttachment: the attachment of a non-text message, stored as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    /** The attachment as JSON; {@code send} leaves out what only this device knows (local paths). */
    String toJson(boolean send);
}
