/*
 * Keeps seven string values for the mall screen: one backToTop plus a hotSaleSingle and a
 * brandRecommon value for each of the All, Man and WoMan suffixes, each stored and returned as
 * given.
 */
package com.app.shanjiang.model.statistics;

public class MallEventModel {
    private String backToTop;
    /**
     * Fields come in three suffix groups; the All group lists hotSaleSingle first while Man and
     * WoMan list brandRecommon first, which changes nothing since every field has its own accessor
     * pair.
     */
    private String hotSaleSingleFromAll;
    private String brandRecommonFromAll;
    private String brandRecommonFromMan;
    private String hotSaleSingleFromMan;
    /**
     * WoMan keeps its capital M in both field and accessor names, so getBrandRecommonFromWoMan is
     * the exact spelling callers need.
     */
    private String brandRecommonFromWoMan;
    private String hotSaleSingleFromWoMan;

    public String getBackToTop() {
        return backToTop;
    }

    public void setBackToTop(String backToTop) {
        this.backToTop = backToTop;
    }

    public String getHotSaleSingleFromAll() {
        return hotSaleSingleFromAll;
    }

    public void setHotSaleSingleFromAll(String hotSaleSingleFromAll) {
        this.hotSaleSingleFromAll = hotSaleSingleFromAll;
    }

    public String getBrandRecommonFromAll() {
        return brandRecommonFromAll;
    }

    public void setBrandRecommonFromAll(String brandRecommonFromAll) {
        this.brandRecommonFromAll = brandRecommonFromAll;
    }

    public String getBrandRecommonFromMan() {
        return brandRecommonFromMan;
    }

    public void setBrandRecommonFromMan(String brandRecommonFromMan) {
        this.brandRecommonFromMan = brandRecommonFromMan;
    }

    public String getHotSaleSingleFromMan() {
        return hotSaleSingleFromMan;
    }

    public void setHotSaleSingleFromMan(String hotSaleSingleFromMan) {
        this.hotSaleSingleFromMan = hotSaleSingleFromMan;
    }

    public String getBrandRecommonFromWoMan() {
        return brandRecommonFromWoMan;
    }

    public void setBrandRecommonFromWoMan(String brandRecommonFromWoMan) {
        this.brandRecommonFromWoMan = brandRecommonFromWoMan;
    }

    public String getHotSaleSingleFromWoMan() {
        return hotSaleSingleFromWoMan;
    }

    public void setHotSaleSingleFromWoMan(String hotSaleSingleFromWoMan) {
        this.hotSaleSingleFromWoMan = hotSaleSingleFromWoMan;
    }
}
