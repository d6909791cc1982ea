// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): Session, one
// chat with a shop, kept in memory by POPManager.
package com.qiyukf.unicorn.api.pop;

public class Session {
    private final String contactId;
    String content;
    long time;
    int unreadCount;

    Session(String contactId) {
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
