/*
 * Response for the logistics message request; data holds the messages and is null unless set,
 * which LogisticsViewModel checks before adding them.
 */
package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;

import java.util.List;

/**
 * The logistics messages.
 */
public class LogisticsListResponce extends BaseBean {
    private List<LogisticsBean> data;

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }
}
