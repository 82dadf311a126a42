package com.eltadex.lewan.model;

/**
 * 群音视频发布的请求体（/rtc/publish/group）
 */
public class TrcGroupBean {
}
