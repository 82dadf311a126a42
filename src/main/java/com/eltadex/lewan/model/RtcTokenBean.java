package com.eltadex.lewan.model;

/**
 * 音视频通话令牌的请求体（/rtc/rtcToken/private）
 */
public class RtcTokenBean {
}
