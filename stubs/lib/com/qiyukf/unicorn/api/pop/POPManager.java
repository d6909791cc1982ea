// Stand-in for the Qiyu (Unicorn) customer-service SDK (not served by any registry): POPManager,
// the chat session list, kept in memory only. openSession is this stand-in's own entry for the
// app to record a chat it opens.
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.List;

public class POPManager {
    private static final List<Session> sessions = new ArrayList<>();
    private static final List<OnSessionListChangedListener> listeners = new ArrayList<>();

    private POPManager() {
    }

    /** The sessions, newest first (a copy). */
    public static synchronized List<Session> getSessionList() {
        return new ArrayList<>(sessions);
    }

    /** Registers the listener when add is true, removes it otherwise. */
    public static synchronized void addOnSessionListChangedListener(OnSessionListChangedListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        if (add) {
            listeners.add(listener);
        }
    }

    public static void clearUnreadCount(String contactId) {
        synchronized (POPManager.class) {
            Session session = find(contactId);
            if (session == null || session.unreadCount == 0) {
                return;
            }
            session.unreadCount = 0;
        }
        notifyUpdate();
    }

    /**
     * clearMessageHistory is ignored here; in the SDK, true also clears the chat's stored
     * messages.
     */
    public static void deleteSession(String contactId, boolean clearMessageHistory) {
        List<OnSessionListChangedListener> targets;
        synchronized (POPManager.class) {
            Session session = find(contactId);
            if (session == null) {
                return;
            }
            sessions.remove(session);
            targets = new ArrayList<>(listeners);
        }
        for (OnSessionListChangedListener listener : targets) {
            listener.onSessionDelete(contactId);
        }
    }

    /**
     * Opens (or updates) the chat with contactId: its last message becomes message, its time now
     * and its unread count goes up by one; the listeners are told.
     */
    public static void openSession(String contactId, String message) {
        synchronized (POPManager.class) {
            Session session = find(contactId);
            if (session == null) {
                session = new Session(contactId);
            } else {
                sessions.remove(session);
            }
            session.content = message;
            session.time = System.currentTimeMillis();
            session.unreadCount++;
            sessions.add(0, session);
        }
        notifyUpdate();
    }

    private static Session find(String contactId) {
        for (Session session : sessions) {
            if (session.getContactId() == null ? contactId == null : session.getContactId().equals(contactId)) {
                return session;
            }
        }
        return null;
    }

    private static void notifyUpdate() {
        List<OnSessionListChangedListener> targets;
        List<Session> list;
        synchronized (POPManager.class) {
            targets = new ArrayList<>(listeners);
            list = new ArrayList<>(sessions);
        }
        for (OnSessionListChangedListener listener : targets) {
            listener.onSessionUpdate(list);
        }
    }
}
