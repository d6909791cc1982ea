package com.app.shanjiang.model;

/**
 * The user signed in through QQ, Weibo or WeChat.
 */
public class OtherLoginResponce extends BaseBean {
    /**
     * Wraps a LoginResponce, so the user sits one level deeper here than in a phone log-in answer.
     */
    private LoginResponce data;

    public LoginResponce getData() {
        return data;
    }

    public void setData(LoginResponce data) {
        this.data = data;
    }
}
