package com.eltadex.lewan.model;

/**
 * 临时登录结果（ephemeralLogin）
 */
public class LoginBeanJiaXu {
}
