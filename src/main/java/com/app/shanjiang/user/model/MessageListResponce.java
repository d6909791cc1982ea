/*
 * Response for a message list url; data holds the messages that MessageListActivity hands to its
 * adapter.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The messages of one type.
 */
public class MessageListResponce extends BaseBean {
    private List<MessageBean> data;

    public List<MessageBean> getData() {
        return data;
    }

    public void setData(List<MessageBean> data) {
        this.data = data;
    }
}
