/*
 * Holds a customer service staff member's member id and nickname. It is a plain pair of getters
 * and setters with no checks, and both values are null until set.
 */
package com.eltadex.lewan.model;

public class StaffServiceIdBean {
    private Integer staffServiceId; //客服员会员Id
    private String staffServiceNickname; //客服员昵称

    public Integer getStaffServiceId() {
        return staffServiceId;
    }

    public void setStaffServiceId(Integer staffServiceId) {
        this.staffServiceId = staffServiceId;
    }

    public String getStaffServiceNickname() {
        return staffServiceNickname;
    }

    public void setStaffServiceNickname(String staffServiceNickname) {
        this.staffServiceNickname = staffServiceNickname;
    }
}
