/*
 * Holds six independent string values for the home screen, each reached through a matching getter
 * and setter and null until set, with nothing nested and no validation.
 */
package com.app.shanjiang.model.statistics;

/**
 * 首页统计事件
 */
public class HomeEventModel {
    private String topMenu;
    /**
     * Stored as a String like every other field here, not as a number or time type, so no parsing
     * or range check happens on set.
     */
    private String templeCountDownTime;
    private String brandRecommon;
    private String preferenceSet;
    private String signinGetMoney;
    /**
     * Named backToHomeTop rather than the backToTop used by the brand list, mall and goods detail
     * models, so code reading it must use this exact name.
     */
    private String backToHomeTop;

    public String getTopMenu() {
        return topMenu;
    }

    public void setTopMenu(String topMenu) {
        this.topMenu = topMenu;
    }

    public String getTempleCountDownTime() {
        return templeCountDownTime;
    }

    public void setTempleCountDownTime(String templeCountDownTime) {
        this.templeCountDownTime = templeCountDownTime;
    }

    public String getBrandRecommon() {
        return brandRecommon;
    }

    public void setBrandRecommon(String brandRecommon) {
        this.brandRecommon = brandRecommon;
    }

    public String getPreferenceSet() {
        return preferenceSet;
    }

    public void setPreferenceSet(String preferenceSet) {
        this.preferenceSet = preferenceSet;
    }

    public String getSigninGetMoney() {
        return signinGetMoney;
    }

    public void setSigninGetMoney(String signinGetMoney) {
        this.signinGetMoney = signinGetMoney;
    }

    public String getBackToHomeTop() {
        return backToHomeTop;
    }

    public void setBackToHomeTop(String backToHomeTop) {
        this.backToHomeTop = backToHomeTop;
    }
}
