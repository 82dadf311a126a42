/*
 * Wraps a list of SeqBean items under amountItems, storing and returning the list as given.
 */
package com.eltadex.lewan.model;

import java.util.List;

public class SeqBeanTop {
    private List<SeqBean> amountItems;

    public List<SeqBean> getAmountItems() {
        return amountItems;
    }

    public void setAmountItems(List<SeqBean> amountItems) {
        this.amountItems = amountItems;
    }
}
