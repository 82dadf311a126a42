/*
 * Pairs an int type with a HelpPayAttachment payload, both public.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.ui.custom.HelpPayAttachment;

public class HelpPayShareBean {
    public int type;
    public HelpPayAttachment data;
}
