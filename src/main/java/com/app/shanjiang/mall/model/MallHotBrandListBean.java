/*
 * Has the same shape as MallBrandBean, a title, an icon and MallBrandItemBean entries, but is a
 * separate Serializable class.
 */
package com.app.shanjiang.mall.model;

import java.io.Serializable;
import java.util.List;

/**
 * The hot-brand block of a category tab.
 */
public class MallHotBrandListBean implements Serializable {
    private String title;
    private String icon;
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<MallBrandItemBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<MallBrandItemBean> getItems() {
        return items;
    }

    public void setItems(List<MallBrandItemBean> items) {
        this.items = items;
    }
}
