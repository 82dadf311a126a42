/*
 * Pairs an original text with its converted form. Both fields are public and also have getters and
 * setters, so either route reads and writes the same value.
 */
package com.eltadex.lewan.model;

public class AiConvertBean {

    /**
     * 原始内容
     */
    public String originContent;

    /**
     * 转换后内容
     */
    public String convertContent;

    public String getOriginContent() {
        return originContent;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public String getConvertContent() {
        return convertContent;
    }

    public void setConvertContent(String convertContent) {
        this.convertContent = convertContent;
    }
}
