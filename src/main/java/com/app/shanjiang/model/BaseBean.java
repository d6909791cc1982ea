package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The envelope of every server answer: result "1" is success, message is shown to the user and
 * pageCode, when present, is the server's code for the page.
 */
public class BaseBean implements Serializable {
    private String result;
    private String message;
    /**
     * pageCode is null when the answer carries none.
     */
    private String pageCode;

    /**
     * "1".equals works even when result is missing. Null, "0", " 1" and every other value count as
     * failure.
     */
    public boolean success() {
        return "1".equals(result);
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
}
