/*
 * Holds one group's data before it is flattened into display rows; its title, icon and top have
 * same-named fields in MallClassifyTransBean.
 */
package com.app.shanjiang.mall.model;

import java.io.Serializable;
import java.util.List;

/**
 * A hot-category group: its title, title icon and categories.
 */
public class MallHotCatTypeListBean implements Serializable {
    private String title;
    private String icon;
    private boolean top;
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<MallCatTypeBean> items;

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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public List<MallCatTypeBean> getItems() {
        return items;
    }

    public void setItems(List<MallCatTypeBean> items) {
        this.items = items;
    }
}
