/*
 * Groups a set of red packet records: one list of send records and one of grab records, each
 * wrapped in ListBeanResult of RedBean, plus a packet count and an amount. All members are plain
 * accessors.
 */
package com.eltadex.lewan.model;

/**
 * 记录
 */

public class RedLogBean {
    /**
     * The send and grab lists share the same wrapper type but are stored separately, and either
     * may be null if never set.
     */
    private ListBeanResult<RedBean> groupSendRecords;
    /**
     * Boxed Integers, so the count and amount read null until set.
     */
    private Integer redPkgCount;
    private Integer redPkgAmount;
    private ListBeanResult<RedBean> groupGrabRecords;

    public ListBeanResult<RedBean> getGroupSendRecords() {
        return groupSendRecords;
    }

    public void setGroupSendRecords(ListBeanResult<RedBean> groupSendRecords) {
        this.groupSendRecords = groupSendRecords;
    }

    public Integer getRedPkgCount() {
        return redPkgCount;
    }

    public void setRedPkgCount(Integer redPkgCount) {
        this.redPkgCount = redPkgCount;
    }

    public Integer getRedPkgAmount() {
        return redPkgAmount;
    }

    public void setRedPkgAmount(Integer redPkgAmount) {
        this.redPkgAmount = redPkgAmount;
    }

    public ListBeanResult<RedBean> getGroupGrabRecords() {
        return groupGrabRecords;
    }

    public void setGroupGrabRecords(ListBeanResult<RedBean> groupGrabRecords) {
        this.groupGrabRecords = groupGrabRecords;
    }
}
