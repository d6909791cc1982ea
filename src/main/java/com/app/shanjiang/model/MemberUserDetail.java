package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * An entry of the stock news ticker.
 */
public class MemberUserDetail implements Serializable {
    /**
     * The only field, and it stays null until set.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
