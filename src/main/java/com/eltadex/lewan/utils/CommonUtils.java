package com.eltadex.lewan.utils;

/**
 * 通用工具
 */
public class CommonUtils {

    /**
     * 字符串是否为空
     *
     * @param str  字符串
     * @param trim 是否先去掉首尾空白
     */
    public static boolean isStringEmpty(String str, boolean trim) {
        if (str == null) {
            return true;
        }
        return (trim ? str.trim() : str).length() == 0;
    }
}
