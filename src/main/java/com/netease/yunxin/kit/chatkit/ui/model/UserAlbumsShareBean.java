/*
 * Plain holder pairing an integer type with a user-albums attachment.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.ui.custom.UserAlbumsAttachment;

public class UserAlbumsShareBean {
    public int type;
    public UserAlbumsAttachment data;
}
