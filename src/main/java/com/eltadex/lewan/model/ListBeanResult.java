package com.eltadex.lewan.model;

import java.util.List;

/**
 * 分页列表
 */
public class ListBeanResult<T> {
    private List<T> list;//当前页数据
    private Integer total;//总条数

    public List<T> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }
}
