/*
 * Carries title-bar style settings with defaults already filled in, so a fresh instance shows the
 * title, uses white text and has both colour strings set to "#889CBC" until a setter changes them.
 */
package com.eltadex.lewan.model;

/**
 * H5 控制 title 样式改变
 */
public class H5ChangeTitle {
    /** 背景颜色 */
    private String color = "#889CBC";
    /**
     * Starts equal to color but is a separate field; setting one leaves the other unchanged.
     */
    private String bg = "#889CBC";
    /** 是否显示title；true:显示、false:隐藏 */
    private boolean showTitle= true;
    /** title后title和back字体颜色 true：白色、false 黑色;默认为白色*/
    private boolean textIsWhite= true;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isTextIsWhite() {
        return textIsWhite;
    }

    public void setTextIsWhite(boolean textIsWhite) {
        this.textIsWhite = textIsWhite;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }
}
