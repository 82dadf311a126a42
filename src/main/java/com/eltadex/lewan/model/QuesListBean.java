package com.eltadex.lewan.model;

import java.util.List;

/**
 * 帮助中心的问题分类及其问题
 */
public class QuesListBean {
    private String title;//分类名称
    private String picture;//分类图标
    private List<QuesBean> questions;//分类下的问题

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public List<QuesBean> getQuestions() {
        return questions;
    }
}
