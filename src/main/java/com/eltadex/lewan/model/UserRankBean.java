package com.eltadex.lewan.model;

/**
 * 用户排名（/auth/user/rank）
 */
public class UserRankBean {
    private int total;//用户总数
    private int current;//当前用户的名次

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }
}
