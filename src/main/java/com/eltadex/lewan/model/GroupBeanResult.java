/*
 * Sorts a user's groups into three lists: joined, created and managed. Each getter returns the
 * stored list itself, not a copy, so changes to that list show through this object, and each list
 * is null until its setter is called.
 */
package com.eltadex.lewan.model;

import java.util.List;

public class GroupBeanResult {

    //已加入的群组
    private List<GroupListBean> joinedGroups;
    //创建的群组
    private List<GroupListBean> createdGroups;
    //管理的群组列表
    private List<GroupListBean> managedGroups;


    public List<GroupListBean> getJoinedGroups() {
        return joinedGroups;
    }

    public void setJoinedGroups(List<GroupListBean> joinedGroups) {
        this.joinedGroups = joinedGroups;
    }

    public List<GroupListBean> getCreatedGroups() {
        return createdGroups;
    }

    public void setCreatedGroups(List<GroupListBean> createdGroups) {
        this.createdGroups = createdGroups;
    }


    public List<GroupListBean> getManagedGroups() {
        return managedGroups;
    }

    public void setManagedGroups(List<GroupListBean> managedGroups) {
        this.managedGroups = managedGroups;
    }

}
