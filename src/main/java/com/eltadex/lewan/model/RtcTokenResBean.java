package com.eltadex.lewan.model;

/**
 * 音视频通话令牌（/rtc/rtcToken/private、/rtc/private）
 */
public class RtcTokenResBean {
}
