package com.eltadex.lewan.model;

/**
 * 举报原因选项
 */
public class ReportBean {
    private int index;//原因类型
    private boolean check;//是否选中
    private String title;//原因

    public ReportBean(int index, boolean check, String title) {
        this.index = index;
        this.check = check;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }
}
