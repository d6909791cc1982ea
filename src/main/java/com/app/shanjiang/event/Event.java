package com.app.shanjiang.event;

/**
 * A message on the app's event bus: its code (see EventCode) and what it carries.
 */
public class Event<T> {
    private int eventCode;
    private T data;

    /**
     * This form leaves data null, so getData returns null.
     */
    public Event(int eventCode) {
        this.eventCode = eventCode;
    }

    public Event(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
