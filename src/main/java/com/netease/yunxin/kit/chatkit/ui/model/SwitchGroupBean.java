package com.netease.yunxin.kit.chatkit.ui.model;

/** 群开关项(/group/{groupId}/switches) */
public class SwitchGroupBean {
}
