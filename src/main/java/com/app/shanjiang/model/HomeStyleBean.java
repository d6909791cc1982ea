/*
 * Carries the home page style as ten plain strings, each with a getter and setter that store or
 * return it unchanged, with no parsing or checking. Every field stays null until set, so a reader
 * must allow for any of them being absent. It implements Serializable, so a whole style can be
 * written and read back through Java serialization.
 */
package com.app.shanjiang.model;

import java.io.Serializable;

/**
 * The colours and pictures of the home page; colours are "#rrggbb".
 */
public class HomeStyleBean implements Serializable {
    private String bgColor;
    private String homeTitle;
    private String arrowIcon;
    private String mainFontColor;
    private String stockFontColor;
    private String wealthBg;
    /**
     * The field name itself starts with get, so its accessors are getGetStockIcon and
     * setGetStockIcon; under JavaBeans naming they still map to a property called getStockIcon.
     */
    private String getStockIcon;
    private String loadingBg;
    /**
     * loading, loadingBg and loadingGif are three separate strings; nothing here ties one to
     * another or falls back from one to the next.
     */
    private String loading;
    private String loadingGif;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public void setHomeTitle(String homeTitle) {
        this.homeTitle = homeTitle;
    }

    public String getArrowIcon() {
        return arrowIcon;
    }

    public void setArrowIcon(String arrowIcon) {
        this.arrowIcon = arrowIcon;
    }

    public String getMainFontColor() {
        return mainFontColor;
    }

    public void setMainFontColor(String mainFontColor) {
        this.mainFontColor = mainFontColor;
    }

    public String getStockFontColor() {
        return stockFontColor;
    }

    public void setStockFontColor(String stockFontColor) {
        this.stockFontColor = stockFontColor;
    }

    public String getWealthBg() {
        return wealthBg;
    }

    public void setWealthBg(String wealthBg) {
        this.wealthBg = wealthBg;
    }

    public String getGetStockIcon() {
        return getStockIcon;
    }

    public void setGetStockIcon(String getStockIcon) {
        this.getStockIcon = getStockIcon;
    }

    public String getLoadingBg() {
        return loadingBg;
    }

    public void setLoadingBg(String loadingBg) {
        this.loadingBg = loadingBg;
    }

    public String getLoading() {
        return loading;
    }

    public void setLoading(String loading) {
        this.loading = loading;
    }

    public String getLoadingGif() {
        return loadingGif;
    }

    public void setLoadingGif(String loadingGif) {
        this.loadingGif = loadingGif;
    }
}
