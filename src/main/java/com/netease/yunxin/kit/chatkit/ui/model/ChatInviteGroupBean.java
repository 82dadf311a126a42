/*
 * Pairs an int type with an InviteGroupAttachment payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.ui.custom.InviteGroupAttachment;

public class ChatInviteGroupBean {
    public int type;
    public InviteGroupAttachment data;
}
