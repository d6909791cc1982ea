/*
 * Response for the compensation message request; data is the message list and stays null unless
 * set, which callers check.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The compensation messages.
 */
public class CompensateMessageListResponce extends BaseBean {
    private List<CompensateMessageBean> data;

    public List<CompensateMessageBean> getData() {
        return data;
    }

    public void setData(List<CompensateMessageBean> data) {
        this.data = data;
    }
}
