/*
 * Pairs a title with a list of chat kit IMMessageInfo messages, set together through the
 * constructor or later through the setters or the public fields.
 */
package com.eltadex.lewan.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.util.List;

public class HisChatShowBean {
    public String title;
    /**
     * The list passed in is stored by reference, not copied, so changes made through the caller's
     * list show up here too.
     */
    public List<IMMessageInfo> imMessageInfos;

    public HisChatShowBean(String title,List<IMMessageInfo> imMessageInfos){
        this.title=title;
        this.imMessageInfos=imMessageInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IMMessageInfo> getImMessageInfos() {
        return imMessageInfos;
    }

    public void setImMessageInfos(List<IMMessageInfo> imMessageInfos) {
        this.imMessageInfos = imMessageInfos;
    }
}
