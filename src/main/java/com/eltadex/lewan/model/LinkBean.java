package com.eltadex.lewan.model;

/**
 * 白名单链接（/whiteLink/whiteLinks）
 */
public class LinkBean {
}
