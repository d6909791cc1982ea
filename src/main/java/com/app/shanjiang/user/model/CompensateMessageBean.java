/*
 * Holds one compensation message as parsed from the server: its explanation text and time, both as
 * strings.
 */
package com.app.shanjiang.user.model;

import java.io.Serializable;

/**
 * A compensation message.
 */
public class CompensateMessageBean implements Serializable {
    private String explain;
    private String time;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
