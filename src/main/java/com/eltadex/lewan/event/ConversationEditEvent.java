/*
 * A bus event, identified by its fixed type string, carries a list of conversation beans and an
 * int parameter. Its fields are public as well as exposed through getters and setters.
 */
package com.eltadex.lewan.event;

import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.event.BaseEvent;

import java.util.ArrayList;
import java.util.List;

public class ConversationEditEvent extends BaseEvent {
    public static final String EVENT_TYPE = "ConversationEditEvent";

    public List<ConversationBean> listConversation = new ArrayList<>();
    public int paramType;

    public ConversationEditEvent() {
    }
    public List<ConversationBean> getList() {
        return listConversation;
    }

    /**
     * Appends to the existing list rather than replacing it, so two calls accumulate both lists.
     * Passing null throws a NullPointerException.
     */
    public void setList(List<ConversationBean> list) {
        this.listConversation.addAll(list);
    }
    public int getParamType() {
        return paramType;
    }

    public void setParamType(int paramType) {
        this.paramType = paramType;
    }

    @Override
    public String getType() {
        return EVENT_TYPE;
    }
}
