package com.app.shanjiang.user.model;

import com.app.shanjiang.model.BaseBean;
import java.util.List;

/**
 * The system message types with their unread counts.
 */
public class MessageResponce extends BaseBean {
    /**
     * Stays null if the response has no news field.
     */
    private List<MessageTypeResponce> news;

    public List<MessageTypeResponce> getNews() {
        return news;
    }

    public void setNews(List<MessageTypeResponce> news) {
        this.news = news;
    }
}
