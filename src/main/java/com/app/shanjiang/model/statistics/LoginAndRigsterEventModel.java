/*
 * Stores five string values for the login and register screen: a close value and a ShowPsw/HidePsw
 * pair each for login and register.
 */
package com.app.shanjiang.model.statistics;

/**
 * 登录注册界面
 */
public class LoginAndRigsterEventModel {
    private String close;
    /**
     * Show and hide are separate fields rather than one flag, so reading one never reveals the
     * other; all four start null.
     */
    private String loginShowPsw;
    private String loginHidePsw;
    private String registerShowPsw;
    private String registerHidePsw;

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getLoginShowPsw() {
        return loginShowPsw;
    }

    public void setLoginShowPsw(String loginShowPsw) {
        this.loginShowPsw = loginShowPsw;
    }

    public String getLoginHidePsw() {
        return loginHidePsw;
    }

    public void setLoginHidePsw(String loginHidePsw) {
        this.loginHidePsw = loginHidePsw;
    }

    public String getRegisterShowPsw() {
        return registerShowPsw;
    }

    public void setRegisterShowPsw(String registerShowPsw) {
        this.registerShowPsw = registerShowPsw;
    }

    public String getRegisterHidePsw() {
        return registerHidePsw;
    }

    public void setRegisterHidePsw(String registerHidePsw) {
        this.registerHidePsw = registerHidePsw;
    }
}
