/*
 * Holds a refresh string and a nested share model for the request friend screen; both start null,
 * so check getShareEvent before chaining into it.
 */
package com.app.shanjiang.model.statistics;

public class RequestFriendEventModel {
    private String refresh;
    private ShareEventModel shareEvent;

    public ShareEventModel getShareEvent() {
        return shareEvent;
    }

    public void setShareEvent(ShareEventModel shareEvent) {
        this.shareEvent = shareEvent;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }
}
