// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): Unicorn.
// Always available; stores the user info and reads unread counts and the last message from
// POPManager's in-memory sessions.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

public class Unicorn {
    private static volatile YSFUserInfo userInfo;

    private Unicorn() {
    }

    public static boolean isServiceAvailable() {
        // Always true here; in the SDK it is false until Unicorn.init has succeeded.
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static int getUnreadCount() {
        int count = 0;
        for (Session session : POPManager.getSessionList()) {
            count += session.getUnreadCount();
        }
        return count;
    }

    /** The newest message over all sessions, or null when there is none. */
    public static UnicornMessage queryLastMessage() {
        Session newest = null;
        for (Session session : POPManager.getSessionList()) {
            if (newest == null || session.getTime() > newest.getTime()) {
                newest = session;
            }
        }
        return newest == null ? null : new UnicornMessage(newest.getContent(), newest.getTime());
    }

    /** Test hook: the user info last passed to setUserInfo, or null. */
    public static YSFUserInfo getUserInfoForTest() {
        return userInfo;
    }
}
