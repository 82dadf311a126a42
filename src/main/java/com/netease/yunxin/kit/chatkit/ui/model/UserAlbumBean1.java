package com.netease.yunxin.kit.chatkit.ui.model;

/** 用户相册项(/album/user/{userId}) */
public class UserAlbumBean1 {
}
