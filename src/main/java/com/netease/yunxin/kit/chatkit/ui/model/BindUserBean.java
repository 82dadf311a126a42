package com.netease.yunxin.kit.chatkit.ui.model;

import java.io.Serializable;

/** 绑定信息中已绑定的第三方(微信)用户 */
public class BindUserBean implements Serializable {
}
