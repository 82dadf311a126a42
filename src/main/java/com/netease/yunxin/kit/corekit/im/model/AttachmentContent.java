package com.netease.yunxin.kit.corekit.im.model;

/** An attachment that can describe itself as text (conversation previews, notifications). */
public interface AttachmentContent {

  String getContent();
}
